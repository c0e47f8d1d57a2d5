/*
 * Binds premium-label rows whose element is a PLWatchSellNewestModel. isForViewType claims the
 * row, onCreateViewHolder inflates the shared sell layout, and onBindViewHolder fills a nested
 * two-column grid from model.list and makes the price area open PremiumWatchNewestListActivity.
 * The holder keeps no state, so each bind looks its views up again and replaces the grid's layout
 * manager and adapter.
 */
package com.nordador.watchmaker.adapters.premiumlabel.newest

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.premiumlabel.PLWatchSellNewestModel
import com.nordador.watchlib.models.premiumlabel.PremiumLabelModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchNewestListActivity
import com.nordador.watchmaker.adapters.premiumlabel.PLWatchListAdapter
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate

class PLWatchSellNewestDelegate : AdapterDelegate<ArrayList<PremiumLabelModel>>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun isForViewType(items: ArrayList<PremiumLabelModel>, position: Int): Boolean {
        /**
         * The row is chosen by runtime type alone, so any PremiumLabelModel subtype other than
         * this one is left for another delegate.
         */
        return items[position] is PLWatchSellNewestModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater:LayoutInflater = LayoutInflater.from(parent.context)
        val view:View = inflater.inflate(R.layout.list_item_pl_watch_sell_newest, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(items: ArrayList<PremiumLabelModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val itemView:View = holder.itemView
        // Indexes by the holder's current adapter position, not the position argument; the cast
        // relies on isForViewType having matched this element.
        val model = items[holder.adapterPosition] as PLWatchSellNewestModel

        val recyclerView:RecyclerView = itemView.findViewById(R.id.recycler_view)
        val gridLayoutManager = GridLayoutManager(recyclerView.context,2)
        // The first item spans the full width, the rest use one column each
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 5 items, position 0 takes both spans and fills row one, positions 1 and 2 share
            // row two, and 3 and 4 share row three.
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        recyclerView.layoutManager = gridLayoutManager

        // A new adapter on every bind, so a recycled row never shows items from the model it held
        // before.
        val adapter = PLWatchListAdapter(1)
        adapter.putItems(model.list)
        recyclerView.adapter = adapter

        val layoutPrice:ConstraintLayout = itemView.findViewById(R.id.layout_price)
        layoutPrice.setOnClickListener {
            // No extras are put on this intent, while the popular and subscription delegates pass
            // a "category" number.
            itemView.context.startActivity(Intent(itemView.context, PremiumWatchNewestListActivity::class.java))
        }
    }
}
