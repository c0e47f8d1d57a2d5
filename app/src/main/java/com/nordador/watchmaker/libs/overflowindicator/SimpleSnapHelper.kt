package com.nordador.watchmaker.libs.overflowindicator

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps a RecyclerView to one page at a time and tells the indicator which page it settled on. */
class SimpleSnapHelper(private val indicator: OverflowPagerIndicator) : PagerSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (position != RecyclerView.NO_POSITION) indicator.onPageSelected(position)
        return position
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val view = super.findSnapView(layoutManager)
        view?.let { indicator.onPageSelected(layoutManager.getPosition(it)) }
        return view
    }
}
