/*
 * Keeps an in-memory list of watch models that grows by appending pages, can be cleared, and can
 * drop a single face by id. Each row loads the preview through GlideImageUtil and shows the name
 * and a motion badge. A tap builds an intent for the matching detail activity and then runs the
 * optional callback set with setFireBaseEvent. When the adapter is built with an activity, that
 * activity loads the images and starts the detail screen for a result; otherwise the row's own
 * context is used for both.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.app.Activity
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
import com.nordador.watchmaker.activities.WatchDetailActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity

/**
 * Free watch faces (a user's, or those that came with a strap), three in a row; a tap opens the face's detail screen,
 * for a result when an activity was given (the profile drops a face deleted there).
 */
open class WatchListInThreeRowAdapter(private val activity: Activity? = null) : RecyclerView.Adapter<WatchListInThreeRowAdapter.ViewHolder>() {

    private val watchList = ArrayList<WatchModel>()
    private var fireBaseEvent: (() -> Unit)? = null

    fun setFireBaseEvent(event: () -> Unit) {
        fireBaseEvent = event
    }

    fun putItems(items: ArrayList<WatchModel>) {
        val start = watchList.size
        watchList.addAll(items)
        // Only the new range is announced, so earlier rows are not rebound. For example, with 6
        // items and 3 more, positions 6 to 8 are inserted.
        notifyItemRangeInserted(start, items.size)
    }

    fun clearAdapter() {
        watchList.clear()
        notifyDataSetChanged()
    }

    /** Drops the watch with [watchId] (the user removed it) from the list. */
    fun removeItem(watchId: String) {
        // Only the first face with that id is removed; an unknown id changes nothing.
        val index = watchList.indexOfFirst { it.appId == watchId }
        if (index < 0) return
        watchList.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_watch, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val item = watchList[holder.bindingAdapterPosition]
        val context = activity ?: itemView.context

        item.images.preview?.let {
            GlideImageUtil.loadImage(context, it, itemView.findViewById<ImageView>(R.id.img_watch))
        }
        itemView.findViewById<TextView>(R.id.txt_watch_name).text = item.appName
        itemView.findViewById<ImageView>(R.id.icon_motion_watch).visibility = if (item.isPhotoWatch) View.VISIBLE else View.GONE

        itemView.setOnClickListener {
            // Photo (motion) watches open their own detail screen
            val detailActivity = if (item.isPhotoWatch) MotionWatchDetailActivity::class.java else WatchDetailActivity::class.java
            val intent = Intent(context, detailActivity).apply {
                putExtra("watchId", item.appId)
                putExtra("modelName", item.device.modelName)
                putExtra("modelVariation", item.device.modelVariation)
                putExtra("watchPreview", item.images.preview)
            }
            if (activity != null) activity.startActivityForResult(intent, 0) else context.startActivity(intent)
            // The callback runs after the detail screen has been started, on both paths.
            fireBaseEvent?.invoke()
        }
    }

    override fun getItemCount(): Int = watchList.size
}
