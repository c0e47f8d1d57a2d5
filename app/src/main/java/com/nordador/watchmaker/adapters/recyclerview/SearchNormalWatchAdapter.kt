/*
 * Shows free watches from a search as rows with a preview image, a name and a motion badge, and
 * opens a detail screen when a row is tapped. putItems appends to the adapter's own list and
 * clearAdapter empties it, and each triggers a full refresh. onBindViewHolder reads that list at
 * the holder's adapter position. A tap picks the detail activity, passes the watch's identifiers
 * as extras, and then may log an analytics event depending on the hosting activity.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.NewestWatchActivity
import com.nordador.watchmaker.activities.PopularWatchActivity
import com.nordador.watchmaker.activities.WatchDetailActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

class SearchNormalWatchAdapter : RecyclerView.Adapter<SearchNormalWatchAdapter.ViewHolder>() {
    /**
     * Owned by the adapter; callers' lists are copied in by putItems and never held directly.
     */
    private val watchList: ArrayList<WatchModel> = ArrayList()

    /**
     * Appends rather than replaces, so loading a further page calls this again, while a fresh
     * search needs clearAdapter first.
     */
    fun putItems(watchList: ArrayList<WatchModel>) {
        this.watchList.addAll(watchList)
        notifyDataSetChanged()
    }

    fun clearAdapter() {
        watchList.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_watch, parent, false)
        )

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        // Reads by holder.adapterPosition, not the bound position argument, to index into
        // watchList.
        val item = watchList[holder.adapterPosition]

        // The image is loaded only when a preview exists; a null preview skips the Glide call.
        item.images.preview?.let {
            GlideImageUtil.loadImage(itemView.context, it, itemView.findViewById<ImageView>(R.id.img_watch))
        }

        itemView.findViewById<TextView>(R.id.txt_watch_name).text = item.appName
        // The motion icon shows only for photo watches, and GONE removes its space from the row.
        itemView.findViewById<ImageView>(R.id.icon_motion_watch).visibility = if (item.isPhotoWatch) View.VISIBLE else View.GONE

        itemView.setOnClickListener {
            // Photo (motion) watches open their own detail screen
            val detailActivity = if (item.isPhotoWatch) MotionWatchDetailActivity::class.java else WatchDetailActivity::class.java
            // The detail activities read these four extras by these exact keys, so renaming a key
            // here must match there.
            val intent = Intent(it.context, detailActivity).apply {
                putExtra("watchId", item.appId)
                putExtra("modelName", item.device.modelName)
                putExtra("modelVariation", item.device.modelVariation)
                putExtra("watchPreview", item.images.preview)
            }
            it.context.startActivity(intent)

            // The detail screen is already started above; a null appId only skips the analytics
            // event below.
            val appId = item.appId ?: return@setOnClickListener

            // Other host activities, such as a search screen, fall through and send no event.
            when (it.context) {
                is NewestWatchActivity -> FBSendEvent.getInstance().sendWatchId("newest_click_watch", appId)
                is PopularWatchActivity -> FBSendEvent.getInstance().popularClickWatch((it.context as PopularWatchActivity).tabType, appId)
            }


        }
    }

    override fun getItemCount(): Int {
        return watchList.size
    }
}
