/*
 * Renders a grid or list of hashtag categories, each showing an image, a title, a watch count and
 * a coloured price strip. putItems replaces the backing list. Tapping a row opens
 * LabsWatchListActivity for that hashtag's slug and, when a slug exists, logs a category click
 * event.
 */
package com.nordador.watchmaker.labs.adapter.home.category

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.labs.activities.LabsWatchListActivity
import com.nordador.watchmaker.labs.models.hashtags.LabsHashTagModel

class LabsCategoryListAdapter :
    RecyclerView.Adapter<LabsCategoryListAdapter.ViewHolder>() {
    private val hashTagModels = ArrayList<LabsHashTagModel>()

    fun putItems(items: ArrayList<LabsHashTagModel>) {
        hashTagModels.clear()
        hashTagModels.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_labs_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Reads the holder's current adapter position rather than the passed position, so the
        // model matches where the row sits now.
        val model = hashTagModels[holder.adapterPosition]

        val layoutPrice = itemView.findViewById<LinearLayout>(R.id.layout_price)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so only
        // null or empty colours reach the black fallback.
        if (!TextUtils.isEmpty(model.color)) {
            layoutPrice.setBackgroundColor(Color.parseColor(model.color))
        } else {
            layoutPrice.setBackgroundColor(Color.BLACK)
        }

        // With no image, the image view is left untouched.
        model.image?.let { GlideImageUtil.loadImage(itemView.context, it, itemView.findViewById<ImageView>(R.id.img_hashtag)) }
        itemView.findViewById<TextView>(R.id.txt_hashtag).text = model.title
        // Only counts above one use the plural string: 2 gives term_watches, while both 1 and 0
        // give term_watch. The count goes into the format as text.
        itemView.findViewById<TextView>(R.id.txt_watch_count).text = String.format(
            itemView.context.getString(if (model.watchesCount != 1) R.string.term_watches else R.string.term_watch),
            model.watchesCount.toString()
        )
        // The listener captures this bind's model, so each rebind replaces it with the current
        // row's data.
        itemView.setOnClickListener {
            itemView.context.startActivity(
                Intent(itemView.context, LabsWatchListActivity::class.java).apply {
                    // The slug is put as the extra even when it is null. Only the analytics event
                    // below is skipped for a null slug.
                    putExtra("hash_tag", model.slug)
                }
            )
            model.slug?.let { hashTag ->
                FBSendEvent.getInstance().sendCategory("labs_click_category", hashTag)
            }
        }
    }

    override fun getItemCount(): Int {
        return hashTagModels.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
