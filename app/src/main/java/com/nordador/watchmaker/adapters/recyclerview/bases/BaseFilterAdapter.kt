/*
 * Keeps the listener and the item list for subclasses, and tracks the chosen index in
 * selectedPosition, which starts at 0, the first filter.
 */
package com.nordador.watchmaker.adapters.recyclerview.bases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.FilterItem
import com.nordador.watchmaker.adapters.recyclerview.OnClickFilterListener
import com.nordador.watchmaker.views.filters.FilterButtonView

/** A row of filter buttons with one selected; subclasses fill filterItems and bind the buttons. */
abstract class BaseFilterAdapter(protected val onClickFilterListener: OnClickFilterListener) :
    RecyclerView.Adapter<BaseFilterAdapter.ViewHolder>() {

    protected val filterItems = ArrayList<FilterItem>()

    var selectedPosition = 0

    /**
     * The property already compiles to a JVM setter named setSelectedPosition, so this function
     * needs a different JVM name to avoid a clash. Neither path notifies the adapter, so callers
     * must refresh the rows themselves.
     */
    @JvmName("selectPosition")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated root of list_item_filter must itself be a FilterButtonView, or this cast
         * throws.
         */
        val filterButtonView = view as FilterButtonView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_filter, parent, false))

    override fun getItemCount(): Int = filterItems.size
}
