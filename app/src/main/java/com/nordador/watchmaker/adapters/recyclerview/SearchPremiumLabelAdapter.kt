/*
 * Shows premium (for-sale) watches from a search, each row drawn by a PremiumLabelWatch2RowView,
 * and opens the premium detail screen on tap. putItems appends to the adapter's own list and
 * clearAdapter empties it, each with a full refresh. SearchResultWatchListAdapter creates this
 * adapter afresh on every bind of its premium row.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.views.premiumlabels.PremiumLabelWatch2RowView

class SearchPremiumLabelAdapter : RecyclerView.Adapter<SearchPremiumLabelAdapter.ViewHolder>() {
    /**
     * Filled only through putItems, which copies elements in, so the caller's list is not shared.
     */
    private val premiumWatches: ArrayList<WatchSellModel> = ArrayList()

    fun putItems(premiumWatches: ArrayList<WatchSellModel>) {
        this.premiumWatches.addAll(premiumWatches)
        notifyDataSetChanged()
    }

    fun clearAdapter() {
        premiumWatches.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_premium_label_watch_2_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        // Indexed by holder.adapterPosition rather than the position argument.
        val item = premiumWatches[holder.adapterPosition]
        val rowView = itemView.findViewById<PremiumLabelWatch2RowView>(R.id.watch_sell_2row_view)
        // The cast needs the row view to be inflated with an Activity context; any other context
        // type throws ClassCastException here.
        rowView.setView(rowView.context as Activity, item)

        itemView.setOnClickListener {
            // Every value after watchSellId is read through safe calls, so a sell without a watch
            // or device still opens with null extras.
            val intent = Intent(it.context, PremiumWatchDetailActivity::class.java).apply {
                putExtra("watchSellId", item.watchSellId)
                putExtra("modelName", item.watch?.device?.modelName)
                putExtra("modelVariation", item.watch?.device?.modelVariation)
                putExtra("watchPreview", item.watch?.images?.preview)
            }
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return premiumWatches.size
    }
}
