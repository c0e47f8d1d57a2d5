/*
 * Shows watches offered for sale in a grid of circular previews; tapping a preview opens
 * WatchDetailActivity with the sale details. Items are appended with putItems and removed with
 * clearAdapter, both of which change watchSellModels and then notify RecyclerView. Binding follows
 * the plain watch grid, but the preview comes from the nested watch model and the badge shows for
 * items not yet purchased.
 */
package com.nordador.mrtimemaker.android.adapters.watchlist

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.WatchDetailActivity
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.utils.images.GlideImageUtil

class GridWatchSellListAdapter : RecyclerView.Adapter<GridWatchSellListAdapter.ViewHolder>() {
    private val watchSellModels = ArrayList<WatchSellModel>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * New items land after the old ones, and only the added range is reported; adding an empty
     * list reports zero insertions.
     */
    fun putItems(items: ArrayList<WatchSellModel>) {
        val oldSize = watchSellModels.size
        watchSellModels.addAll(items)
        notifyItemRangeInserted(oldSize, items.size)
    }

    fun clearAdapter() {
        watchSellModels.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_grid_list_watch_sell, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.let { view ->
            val model = watchSellModels[holder.adapterPosition]

            //point
            view.findViewById<ImageView>(R.id.img_point).apply {
                visibility = if (model.isPurchased) View.GONE else View.VISIBLE
            }

            //preview
            view.findViewById<ImageView>(R.id.img_preview).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Same parity rule as the plain grid: even positions pin the end edge to the
                // parent, odd positions the start edge.
                if (holder.adapterPosition % 2 == 0) {
                    params.startToStart = -1
                    params.endToEnd = 0
                }
                else {
                    params.startToStart = 0
                    params.endToEnd = -1
                }
                layoutParams = params

                // If the watch, its images or the preview path is null, no load is made and the
                // view keeps its current drawable.
                model.watch?.images?.preview?.let {
                    GlideImageUtil.loadCircleImage(context, it, this, R.drawable.ic_imageholder)
                }
            }

            // Only the preview is clickable here, not the whole row; the sale id, both amounts and
            // the purchase flag travel as extras, and appId is null when the sale has no watch.
            view.findViewById<ImageView>(R.id.img_preview).setOnClickListener { view ->
                view.context.startActivity(
                    Intent(view.context, WatchDetailActivity::class.java).apply {
                        putExtra("appId", model.watch?.appId)
                        putExtra("watchSellId", model.watchSellId)
                        putExtra("currentAmount", model.currentAmount)
                        putExtra("originalAmount", model.originalAmount)
                        putExtra("isPurchased", model.isPurchased)
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return watchSellModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
