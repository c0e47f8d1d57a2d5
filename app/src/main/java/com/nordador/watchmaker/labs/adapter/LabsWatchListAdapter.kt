/*
 * Keeps its own list of faces. Callers grow it with putItems as pages arrive and empty it with
 * clearItems. Each bind fills the badges, the preview, the title and the price texts, and a tap
 * opens the detail screen with the face's package name and preview.
 */
package com.nordador.watchmaker.labs.adapter

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.labs.activities.LabsWatchDetailActivity
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel
import com.nordador.watchmaker.labs.views.LabsBadgeView
import com.nordador.watchmaker.labs.views.LabsWatchListView

/** The labs faces of a group or a hashtag, two in a row, added page by page. */
class LabsWatchListAdapter : RecyclerView.Adapter<LabsWatchListAdapter.ViewHolder>() {
    private val labsWatchModels = arrayListOf<LabsWatchModel>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Appends a page after the current items and notifies only the new range. For example, with 20
     * items and a page of 10, positions 20 to 29 are inserted. Items are not checked for
     * duplicates.
     */
    fun putItems(items: ArrayList<LabsWatchModel>) {
        val start = labsWatchModels.size
        labsWatchModels.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clearItems() {
        labsWatchModels.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_labs_watch_group_item_2_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val item = labsWatchModels[holder.bindingAdapterPosition]

        val badgeView = view.findViewById<LabsBadgeView>(R.id.view_badge_2_row)
        item.badge?.let { badgeView.setBadge(it) }
        // The sale badge shows whenever the original price exceeds the current one, including for
        // a face that is now free.
        badgeView.setSaleBadge(item.originalPrice > item.currentPrice)
        val previewView = view.findViewById<LabsWatchListView>(R.id.view_watchsell_2_row)
        // INVISIBLE rather than GONE keeps the preview's space in the layout when there is no
        // preview address.
        previewView.visibility = if (item.preview == null) View.INVISIBLE else View.VISIBLE
        item.preview?.let { previewView.setImageUrl(it) }
        view.findViewById<TextView>(R.id.txt_watch_name_2_row).text = item.title

        val txtOrigin = view.findViewById<TextView>(R.id.txt_point_origin_2_row)
        // The struck-through original price shows only for a discounted face that still costs
        // something. With original 3.0 and current 1.5 you get "3.0" struck and "1.5". With
        // original 3.0 and current 0, only the free label shows.
        if (item.currentPrice != 0f && item.originalPrice > item.currentPrice) {
            txtOrigin.visibility = View.VISIBLE
            txtOrigin.paintFlags = txtOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Prices go through Float.toString inside the term_currency format, so a price of 2f
            // is shown as "2.0".
            txtOrigin.text = String.format(txtOrigin.context.getString(R.string.term_currency), item.originalPrice.toString())
        } else {
            txtOrigin.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.txt_point_2_row).apply {
            if (item.currentPrice == 0f) setText(R.string.term_free)
            else text = String.format(context.getString(R.string.term_currency), item.currentPrice.toString())
        }

        view.setOnClickListener {
            it.context.startActivity(Intent(it.context, LabsWatchDetailActivity::class.java).apply {
                putExtra("packageName", item.packageName)
                putExtra("preview", item.preview)
            })
        }
    }

    override fun getItemCount() = labsWatchModels.size
}
