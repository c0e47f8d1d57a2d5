/*
 * Shows a selectable row of color filters built from the shared color palette, with a leading "all
 * colors" entry at position 0, so palette entry i sits at list position i+1. Binding paints each
 * item's background and marks the selected one with a color bar. A click stores the position,
 * redraws every item and reports the position plus an "r,g,b" string to the listener.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Context
import android.graphics.Color

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.bases.BaseFilterAdapter

/**
 * 색상필터 리스트 어댑터 class 입니다.
 */
class FilterColorListAdapter(context: Context,
                             colorPosition: Int,
                             onClickFilterListener: OnClickFilterListener): BaseFilterAdapter(onClickFilterListener) {

    init {
        setSelectedPosition(colorPosition)

        for (colors in RequiredValuesManager.getInstance().colorPalette) {
            filterItems.add(FilterItem(
                -1,
                Color.argb(255, colors[0], colors[1], colors[2]))
            )
        }
        // This entry is inserted after the loop so that it lands at index 0 and moves every
        // palette color up by one.
        filterItems.add(0, FilterItem(R.drawable.ic_type_color, 0))

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filterItems[holder.adapterPosition]
        val filterButtonView = holder.filterButtonView

        filterButtonView.setFilterButtonImage(item.imgResId)
        filterButtonView.setFilterButtonBackgroundColor(item.backgroundColor)
        filterButtonView.setColorBar(selectedPosition == holder.adapterPosition)

        holder.itemView.setOnClickListener {
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()

            val colors = RequiredValuesManager.getInstance().colorPalette
            var colorRgb = ""
            // Position 0 sends an empty string. Any other position, for example 3, reads palette
            // entry 2 and sends its three components joined by commas.
            if (selectedPosition != 0) {
                colorRgb = "${colors[selectedPosition-1][0]},${colors[selectedPosition-1][1]},${colors[selectedPosition-1][2]}"
            }
            onClickFilterListener.onClickColors(selectedPosition, colorRgb)
        }
    }
}
