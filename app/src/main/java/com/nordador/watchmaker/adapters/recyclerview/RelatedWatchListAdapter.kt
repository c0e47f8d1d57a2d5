/*
 * Keeps a list of watch models that only grows through putItems, and binds each row to a device
 * mock-up preview plus a motion badge. A tap starts the matching detail activity and passes the
 * face's id, device model, variation and preview as intent extras. Rows are read by binding
 * position, so the list should change only through putItems, which makes the RecyclerView rebind
 * every row.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WatchDetailActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity
import com.nordador.watchmaker.views.MockUpPreviewView

/** The faces related to the one on a detail screen, each in its device's mock-up; a tap opens it. */
class RelatedWatchListAdapter : RecyclerView.Adapter<RelatedWatchListAdapter.ViewHolder>() {

    private val watchList = ArrayList<WatchModel>()

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each face twice.
     */
    fun putItems(items: ArrayList<WatchModel>) {
        watchList.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_related_watch, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val item = watchList[holder.bindingAdapterPosition]

        itemView.findViewById<MockUpPreviewView>(R.id.img_watch)
            .setView(item.device.modelName ?: "", item.device.modelVariation ?: "", false, item.images.preview)
        itemView.findViewById<ImageView>(R.id.icon_motion_watch).visibility = if (item.isPhotoWatch) View.VISIBLE else View.GONE

        itemView.setOnClickListener {
            val detailActivity = if (item.isPhotoWatch) MotionWatchDetailActivity::class.java else WatchDetailActivity::class.java
            it.context.startActivity(Intent(it.context, detailActivity).apply {
                putExtra("watchId", item.appId)
                putExtra("modelName", item.device.modelName)
                putExtra("modelVariation", item.device.modelVariation)
                putExtra("watchPreview", item.images.preview)
            })
        }
    }

    override fun getItemCount(): Int = watchList.size
}
