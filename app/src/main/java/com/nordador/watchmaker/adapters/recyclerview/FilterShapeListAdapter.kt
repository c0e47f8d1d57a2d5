/*
 * Shows a fixed row of four shape filters: all, round, square and rectangle, in that order.
 * Binding sizes each button to 43 dp in pixels, swaps the background and icon tint for the
 * selected item and hides the color bar. A click stores the position, redraws every item and
 * reports the position with a shape code to the listener.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Context

import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.bases.BaseFilterAdapter

/**
 * 모양필터 리스트 어댑터 class 입니다.
 */
class FilterShapeListAdapter(context: Context,
                             onClickFilterListener: OnClickFilterListener): BaseFilterAdapter(onClickFilterListener) {

    //<editor-fold desc="# 변수">
    companion object {
        /**
         * Index of the rectangle entry in the order the init block adds the items.
         */
        private val POSITION_RECTANGLE = 3
    }
    //</editor-fold>

    init {
        filterItems.add(FilterItem(
            R.drawable.ic_type_all_off
        ))
        filterItems.add(FilterItem(
            R.drawable.ic_shape_round
        ))
        filterItems.add(FilterItem(
            R.drawable.ic_shape_square
        ))
        filterItems.add(FilterItem(
            R.drawable.ic_shape_rectangle
        ))

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filterItems[holder.bindingAdapterPosition]
        val filterButtonView = holder.filterButtonView

        filterButtonView.setSize(SystemUtil.getPixelByDP(filterButtonView.context, 43.0F))
        filterButtonView.setFilterButtonBackgroundResource(selectedPosition == holder.bindingAdapterPosition)
        filterButtonView.setFilterButtonImage(item.imgResId)
        filterButtonView.setFilterButtonImageTint(selectedPosition == holder.bindingAdapterPosition)
        filterButtonView.goneColorBar()

        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            // Positions 1 to 3 send shape codes 0 to 2, one less than the position. Position 0,
            // the "all" entry, sends -1.
            when(selectedPosition) {
                1 -> { onClickFilterListener.onClickShape(selectedPosition, 0) }
                2 -> { onClickFilterListener.onClickShape(selectedPosition, 1) }
                3 -> { onClickFilterListener.onClickShape(selectedPosition, 2) }
                else -> { onClickFilterListener.onClickShape(selectedPosition, -1) }
            }
        }

    }

}
