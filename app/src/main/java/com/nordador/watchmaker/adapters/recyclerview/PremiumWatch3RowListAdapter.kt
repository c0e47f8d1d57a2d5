/*
 * Faces are appended page by page through putItems, which reports only the inserted range.
 * clearAdapter empties the list. A tap opens PremiumWatchDetailActivity with the sale id, model
 * and preview, adds the type when one was set, then runs the Firebase callback.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity

/**
 * Premium (sold) watch faces, three in a row; a tap opens the premium detail screen, passing on
 * the list's type when the list was opened with one.
 */
open class PremiumWatch3RowListAdapter : RecyclerView.Adapter<PremiumWatch3RowListAdapter.ViewHolder>() {

    private val watchSells = ArrayList<WatchSellModel>()
    private var type: String? = null
    /**
     * Null until setFireBaseEvent is called; until then a tap starts the detail screen without
     * logging.
     */
    private var fireBaseEvent: (() -> Unit)? = null

    fun setType(type: String) {
        this.type = type
    }

    fun setFireBaseEvent(event: () -> Unit) {
        fireBaseEvent = event
    }

    fun putItems(items: ArrayList<WatchSellModel>) {
        // For example, holding 12 faces and adding 6 more reports positions 12 to 17 as inserted.
        val start = watchSells.size
        watchSells.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clearAdapter() {
        watchSells.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_premium_watch_3_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val item = watchSells[holder.bindingAdapterPosition]
        val watch = item.watch

        /**
         * No image is loaded when the face has no preview.
         */
        watch?.images?.preview?.let {
            GlideImageUtil.loadImage(itemView.context, it, itemView.findViewById<ImageView>(R.id.img_watch))
        }
        itemView.findViewById<TextView>(R.id.txt_watch_name).text = item.title

        itemView.setOnClickListener {
            it.context.startActivity(Intent(it.context, PremiumWatchDetailActivity::class.java).apply {
                putExtra("watchSellId", item.watchSellId)
                putExtra("modelName", watch?.device?.modelName)
                putExtra("modelVariation", watch?.device?.modelVariation)
                putExtra("watchPreview", watch?.images?.preview)
                // The type extra is added only when setType has been called.
                type?.let { type -> putExtra("type", type) }
            })
            // The callback runs after the detail screen has been asked to start.
            fireBaseEvent?.invoke()
        }
    }

    override fun getItemCount(): Int = watchSells.size
}
