/*
 * Position 0 gets view type 1, the one-row layout and PremiumLabelWatch1RowView. Every other
 * position gets type 2, the two-row layout and PremiumLabelWatch2RowView. Both kinds bind from the
 * same WatchSellModel, and a tap on either opens PremiumWatchDetailActivity.
 */
package com.nordador.watchmaker.adapters.premiumlabel

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.views.premiumlabels.PremiumLabelWatch1RowView
import com.nordador.watchmaker.views.premiumlabels.PremiumLabelWatch2RowView

/**
 * The watch faces of one premium label section (type 0 popular, 1 newest, 2 free,
 * 3 subscription only): the first across the full width, the rest two in a row.
 */
class PLWatchListAdapter(val type: Int) : RecyclerView.Adapter<PLWatchListAdapter.ViewHolder>() {

    private val watchSells = ArrayList<WatchSellModel>()

    /**
     * Appends to the faces already held rather than replacing them, then refreshes every row.
     */
    fun putItems(items: ArrayList<WatchSellModel>) {
        watchSells.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only the very first item is the wide card; for example, five faces give the types 1, 2, 2,
     * 2, 2.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == 1) R.layout.list_item_premium_label_watch_1_row else R.layout.list_item_premium_label_watch_2_row
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = watchSells[holder.bindingAdapterPosition]
        val itemView = holder.itemView
        // The row views take an Activity, so the list must be shown where the item view's context
        // is an Activity.
        val activity = itemView.context as Activity
        if (getItemViewType(position) == 1) {
            itemView.findViewById<PremiumLabelWatch1RowView>(R.id.watch_sell1row_view).setView(activity, item)
        } else {
            itemView.findViewById<PremiumLabelWatch2RowView>(R.id.watch_sell_2row_view).setView(activity, item)
        }

        itemView.setOnClickListener {
            // The watch, device and images may be null, in which case those extras are null.
            val intent = Intent(it.context, PremiumWatchDetailActivity::class.java).apply {
                putExtra("watchSellId", item.watchSellId)
                putExtra("modelName", item.watch?.device?.modelName)
                putExtra("modelVariation", item.watch?.device?.modelVariation)
                putExtra("watchPreview", item.watch?.images?.preview)
            }
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = watchSells.size
}
