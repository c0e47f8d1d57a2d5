/*
 * Shows a fixed row of six watch type filters: all, analog, digital, motion, digilog and
 * informative. Each has an off icon, an on icon and a label. The constructor's searchType is used
 * directly as the initially selected list position. Binding sizes each button to 62 dp in pixels
 * and gives only the selected item the on icon, background and text color. A click stores the
 * position, redraws every item and reports the position with a type code to the listener.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.content.Context

import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.bases.BaseFilterAdapter

/**
 * 시계타입 필터 리스트 어댑터 class 입니다.
 */
class FilterWatchTypeListAdapter(context: Context,
                                 searchType: Int,
                                 onClickFilterListener: OnClickFilterListener): BaseFilterAdapter(onClickFilterListener) {

    init {
        setSelectedPosition(searchType)

        filterItems.add(
            FilterItem(
            R.drawable.ic_type_all_off ,
            R.drawable.ic_type_all_on,
            context.getString(R.string.term_shape_all))
        )
        filterItems.add(
            FilterItem(
            R.drawable.ic_type_analog_off,
            R.drawable.ic_type_analog_on,
            context.getString(R.string.term_analog))
        )
        filterItems.add(
            FilterItem(
            R.drawable.ic_type_digital_off,
            R.drawable.ic_type_digital_on,
            context.getString(R.string.term_digital))
        )
        filterItems.add(
            FilterItem(
            R.drawable.ic_type_motion_off,
            R.drawable.ic_type_motion_on,
            context.getString(R.string.term_motion))
        )
        filterItems.add(
            FilterItem(
            R.drawable.ic_type_digilog_off,
            R.drawable.ic_type_digilog_on,
            context.getString(R.string.term_digilog))
        )
        filterItems.add(
            FilterItem(
            R.drawable.ic_type_informative_off,
            R.drawable.ic_type_informative_on,
            context.getString(R.string.term_informative))
        )

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filterItems[holder.bindingAdapterPosition]
        val filterButtonView = holder.filterButtonView

        filterButtonView.setSize(SystemUtil.getPixelByDP(filterButtonView.context, 62.0F))
        filterButtonView.setFilterButtonBackgroundResource(selectedPosition == holder.bindingAdapterPosition)
        // Only the selected item shows its on icon, and every other item falls back to its off
        // icon.
        filterButtonView.setFilterButtonImage(if(selectedPosition == holder.bindingAdapterPosition) item.onImgResId else item.offImgResId)
        filterButtonView.setText(item.text)
        filterButtonView.setTextColor(selectedPosition == holder.bindingAdapterPosition)
        filterButtonView.goneColorBar()

        holder.itemView.setOnClickListener {
            // The listener reads bindingAdapterPosition when the click happens, so the stored
            // index is where the item sits at that moment, not where it was when bound.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            // Type codes follow the list order except in the middle: position 3 (motion) sends 4
            // and position 4 (digilog) sends 3, so the code cannot be taken from the position.
            // Position 0 and any other value send 0.
            when(selectedPosition) {
                1 -> { onClickFilterListener.onClickWatchType(selectedPosition, 1) }
                2 -> { onClickFilterListener.onClickWatchType(selectedPosition, 2) }
                3 -> { onClickFilterListener.onClickWatchType(selectedPosition, 4) }
                4 -> { onClickFilterListener.onClickWatchType(selectedPosition, 3) }
                5 -> { onClickFilterListener.onClickWatchType(selectedPosition, 5) }
                else -> { onClickFilterListener.onClickWatchType(selectedPosition, 0) }
            }
        }
    }

}
