/*
 * Delegates are asked in the order they were added. The first one that claims a position wins, and
 * its index becomes the view type, which the create and bind calls use to find the same delegate
 * again.
 */
package com.nordador.watchmaker.libs.adapterdelegates3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Picks the delegate for each position; the view type is the delegate's index in the order added. */
class AdapterDelegatesManager<T> {
    private val delegates = ArrayList<AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>): AdapterDelegatesManager<T> {
        delegates.add(delegate)
        return this
    }

    fun getItemViewType(items: T, position: Int): Int {
        // If delegates A and B both accept a position, A wins and the view type is 0.
        val index = delegates.indexOfFirst { it.isForViewType(items, position) }
        // A position that no delegate claims throws instead of falling back to a default type.
        if (index < 0) throw IllegalStateException("No AdapterDelegate for the item at position $position")
        return index
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(parent)

    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder) =
        delegates[holder.itemViewType].onBindViewHolder(items, position, holder, emptyList())
}
