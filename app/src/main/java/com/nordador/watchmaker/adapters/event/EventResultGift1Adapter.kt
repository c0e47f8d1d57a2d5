/*
 * A ListAdapter of plain strings. submitList hands it new lists, DIFF works out the changes, and
 * each row is the platform's simple_list_item_1 text view. The class is open so the second gift's
 * list can reuse it unchanged.
 */
package com.nordador.watchmaker.adapters.event

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The winners of the event's first gift: one nickname a row. */
open class EventResultGift1Adapter : ListAdapter<String, EventResultGift1Adapter.ViewHolder>(DIFF) {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast relies on simple_list_item_1's root being a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = getItem(position)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<String>() {
            // Items are compared by their text, so two equal nicknames count as the same item.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
