/*
 * Handles banner rows in the labs home list. It claims positions holding a LabsBannerModel,
 * inflates the banner layout, loads the banner image and makes it clickable. A click converts the
 * banner's link through CustomUrlUtils, opens it with an ACTION_VIEW intent, and logs the click.
 * Banners without a link do nothing when tapped.
 */
package com.nordador.watchmaker.labs.adapter.home.lab

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.models.LabsBannerModel
import com.nordador.watchmaker.labs.models.LabsHomeModel
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.utils.CustomUrlUtils

class LabsBannerAdapterDelegate : AdapterDelegate<ArrayList<LabsHomeModel>>() {
    override fun isForViewType(items: ArrayList<LabsHomeModel>, position: Int): Boolean {
        return items[position] is LabsBannerModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_labs_banner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        items: ArrayList<LabsHomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val itemView = holder.itemView
        // The cast relies on isForViewType having matched this position. The model is read at the
        // holder's adapter position, not the passed position.
        val model = items[holder.adapterPosition] as LabsBannerModel

        model.image?.let { GlideImageUtil.loadImage(itemView.context, it, itemView.findViewById<ImageView>(R.id.img_banner)) }
        itemView.findViewById<ImageView>(R.id.img_banner).setOnClickListener {
            // A null link makes the click a no-op: no intent is started and no event is sent.
            model.link?.let { link ->
                try {
                    // Any exception from building or starting the intent, such as no app being
                    // able to handle the URI, is caught and printed, so the tap cannot crash the
                    // list.
                    itemView.context.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(
                                CustomUrlUtils.getInstance().getMobileLink(itemView.context, link)
                            )
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Sent after the try/catch, so the click is logged even when the link failed to
                // open.
                FBSendEvent.getInstance().sendUrl("labs_click_banner", link)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
