/*
 * Holds one RecyclerView and the selected page. The adapter observer redraws the dots when the
 * item count may change, and onPageSelected, called by SimpleSnapHelper, moves the highlight.
 * updateDots rebuilds the dot views only when their number changes, then sets each dot's alpha.
 */
package com.nordador.watchmaker.libs.overflowindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots for the pages of a horizontally paged RecyclerView, the current one opaque. With more pages
 * than [MAX_DOTS] the dots show a window of pages that slides to keep the current one inside.
 */
class OverflowPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private var selected = 0
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateDots()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Stops observing the previous adapter. The adapter must already be set on the new
        // RecyclerView, otherwise no observer is registered and the dots don't follow data
        // changes.
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(observer)
        this.recyclerView = recyclerView
        recyclerView.adapter?.registerAdapterDataObserver(observer)
        selected = 0
        updateDots()
    }

    fun onPageSelected(position: Int) {
        selected = position
        updateDots()
    }

    private fun updateDots() {
        // Without a RecyclerView or an adapter the count is 0 and all dots are removed.
        val count = recyclerView?.adapter?.itemCount ?: 0
        val shown = minOf(count, MAX_DOTS)
        if (childCount != shown) {
            removeAllViews()
            // Dot size in pixels is 6 dp times density. At density 3 that is 18 px, with 9 px
            // margins on each side.
            val size = (DOT_DP * resources.displayMetrics.density).toInt()
            repeat(shown) {
                addView(View(context).apply {
                    background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.DKGRAY) }
                    layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                })
            }
        }
        // The window starts half a window before the selected page, clamped to valid starts. With
        // 20 pages, 9 dots and page 12 selected, the start is 8 and dot 4 is lit. With page 18
        // selected, 14 clamps to 11 and dot 7 is lit.
        val first = (selected - shown / 2).coerceIn(0, maxOf(0, count - shown))
        for (i in 0 until shown) {
            getChildAt(i).alpha = if (first + i == selected) 1f else 0.4f
        }
    }

    companion object {
        const val MAX_DOTS = 9
        private const val DOT_DP = 6
    }
}
