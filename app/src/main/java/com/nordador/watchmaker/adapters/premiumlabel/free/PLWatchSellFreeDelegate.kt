/*
 * Binds a PLWatchSellFreeModel row: it sets a fixed title and fills a nested two-column grid with
 * the model's list through a PLWatchListAdapter. Tapping the price layout opens
 * PremiumWatchNewestListActivity with a category extra of 1.
 */
package com.nordador.watchmaker.adapters.premiumlabel.free

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.premiumlabel.PLWatchSellFreeModel
import com.nordador.watchlib.models.premiumlabel.PremiumLabelModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchNewestListActivity
import com.nordador.watchmaker.adapters.premiumlabel.PLWatchListAdapter
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegate

class PLWatchSellFreeDelegate : AdapterDelegate<ArrayList<PremiumLabelModel>>() {

    override fun isForViewType(items: ArrayList<PremiumLabelModel>, position: Int): Boolean {
        return items[position] is PLWatchSellFreeModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_pl_watch_sell_newest, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(items: ArrayList<PremiumLabelModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val itemView = holder.itemView

        itemView.findViewById<TextView>(R.id.title).setText(R.string.activity_pl_free)

        // Reads the model at the holder's current adapter position rather than at the position
        // argument.
        val model = items[holder.adapterPosition] as PLWatchSellFreeModel
        val mRecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
        // A new layout manager and adapter are made on every bind and replace the ones the nested
        // RecyclerView held before.
        val mLayoutManager = GridLayoutManager(mRecyclerView.context, 2)
        // First item spans the full width, the rest share a row
        mLayoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Item 0 spans both columns and every later item takes one, so 5 items lay out as
                // one full-width row and then two rows of two.
                return if (position == 0) {
                    2
                } else {
                    1
                }
            }
        }
        mRecyclerView.layoutManager = mLayoutManager
        val mAdapter = PLWatchListAdapter(2)
        mAdapter.putItems(model.list)
        mRecyclerView.adapter = mAdapter

        itemView.findViewById<ConstraintLayout>(R.id.layout_price).setOnClickListener {
            val itemContext = itemView.context

            // The intent targets the newest-list activity; the category extra is read there and is
            // set to 1 for this row.
            val intent = Intent(itemView.context, PremiumWatchNewestListActivity::class.java)
            intent.putExtra("category", 1)
            itemContext.startActivity(intent)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
