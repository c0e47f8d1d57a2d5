/*
 * Lets a multi-type home list draw LabsWatchPopularModel entries as one section. isForViewType
 * claims a position by the item's runtime type, and onBindViewHolder casts the item on that basis.
 * Each bind picks a title by device language, enables or disables a link area, and fills a nested
 * RecyclerView with a new LabsWatchPopularAdapter holding the model's list.
 */
package com.nordador.watchmaker.labs.adapter.home.lab.popular

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.models.LabsHomeModel
import com.nordador.watchmaker.labs.models.LabsWatchPopularModel
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate
import com.nordador.watchmaker.utils.CustomUrlUtils

import java.util.Locale

class LabsWatchPopularAdapterDelegate : AdapterDelegate<ArrayList<LabsHomeModel>>() {

    override fun isForViewType(items: ArrayList<LabsHomeModel>, position: Int): Boolean {
        return items[position] is LabsWatchPopularModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_labs_watch_popular, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        items: ArrayList<LabsHomeModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val itemView = holder.itemView
        val model = items[holder.adapterPosition] as LabsWatchPopularModel

        // Only a Korean device language picks the ko title. Every other language falls back to en.
        val ko: String? = if (Locale.KOREAN.language == Locale.getDefault().language) {
            model.title.ko
        } else {
            model.title.en
        }

        // A null or empty title sets an empty string, so a recycled holder does not keep an
        // earlier title. capitalize only uppercases the first character.
        if(!ko.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.txt_title).apply {
                text = ko.capitalize()
            }
        } else {
            itemView.findViewById<TextView>(R.id.txt_title).text = ""
        }

        // With no link, the arrow is hidden and the click listener is removed, so a recycled row
        // cannot open a previous section's link.
        if (TextUtils.isEmpty(model.link)) {
            itemView.findViewById<ImageView>(R.id.img_arrow).visibility = View.INVISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.layout_price).setOnClickListener(null)
        } else {
            itemView.findViewById<ImageView>(R.id.img_arrow).visibility = View.VISIBLE

            itemView.findViewById<ConstraintLayout>(R.id.layout_price).apply {
                setOnClickListener {
                    model.link?.let {
                        // A failing start, such as having no app to handle the URI, is printed and
                        // swallowed, and the click event is still logged afterward.
                        try {
                            itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(CustomUrlUtils.getInstance().getMobileLink(itemView.context, it))))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The "hot-1-row" display type logs a plain event. Any other type logs the
                        // link along with the event.
                        if("hot-1-row" == model.displayType) FBSendEvent.getInstance().sendEvent("labs_click_more")
                        else FBSendEvent.getInstance().sendUrl("labs_click_group_more", it)
                    }
                }
            }
        }

        itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A new nested adapter is built on every bind, so the inner list is rebuilt each time
            // this section is rebound.
            adapter = LabsWatchPopularAdapter().apply {
                putItems(model.list)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
