/*
 * Binds premium-label rows backed by a PLWatchSellPopularModel using the same layout as the
 * newest-row delegate. onBindViewHolder overwrites the title with the popular heading, builds a
 * two-column grid whose first cell spans both columns, loads model.list into a new
 * PLWatchListAdapter built with 0, and makes the price area open PremiumWatchNewestListActivity
 * with a category extra. Every bind rebuilds the nested layout manager and adapter, so no state
 * carries over between models.
 */
package com.nordador.watchmaker.adapters.premiumlabel.popular

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.premiumlabel.PLWatchSellPopularModel
import com.nordador.watchlib.models.premiumlabel.PremiumLabelModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchNewestListActivity
import com.nordador.watchmaker.adapters.premiumlabel.PLWatchListAdapter
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate

class PLWatchSellPopularDelegate : AdapterDelegate<ArrayList<PremiumLabelModel>>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun isForViewType(items: ArrayList<PremiumLabelModel>, position: Int): Boolean {
        return items[position] is PLWatchSellPopularModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater:LayoutInflater = LayoutInflater.from(parent.context)
        // Same layout resource as the newest delegate, so the popular heading has to be written in
        // onBindViewHolder.
        val view:View = inflater.inflate(R.layout.list_item_pl_watch_sell_newest, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(items: ArrayList<PremiumLabelModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val itemView:View = holder.itemView

        val title = itemView.findViewById<TextView>(R.id.title)
        // Set on every bind so this row shows the popular heading on the shared layout.
        title.setText(R.string.activity_pl_popular_title)

        // Uses the holder's adapter position rather than the position argument; the cast holds
        // because isForViewType accepted this element as PLWatchSellPopularModel.
        val model = items[holder.adapterPosition] as PLWatchSellPopularModel

        val recyclerView:RecyclerView = itemView.findViewById(R.id.recycler_view)
        val gridLayoutManager = GridLayoutManager(recyclerView.context,2)
        // The first item spans the full width, the rest use one column each
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For 4 items: position 0 spans both columns, positions 1 and 2 share the next
                // row, and position 3 sits alone in the left column.
                return if (position == 0) 2 else 1
            }
        }
        recyclerView.layoutManager = gridLayoutManager

        // Created fresh on each bind; the 0 passed here differs from the 1 and 3 the sibling
        // delegates pass.
        val adapter = PLWatchListAdapter(0)
        adapter.putItems(model.list)
        recyclerView.adapter = adapter

        val layoutPrice:ConstraintLayout = itemView.findViewById(R.id.layout_price)
        layoutPrice.setOnClickListener {
            val intent = Intent(itemView.context, PremiumWatchNewestListActivity::class.java)
            // Sends category 3 to the list activity; the subscription row sends 2 and the newest
            // row sends nothing.
            intent.putExtra("category",3)
            itemView.context.startActivity(intent)
        }
    }

    companion object {
        private const val LIMIT = 8
        private const val SKIP = 9
    }
}
