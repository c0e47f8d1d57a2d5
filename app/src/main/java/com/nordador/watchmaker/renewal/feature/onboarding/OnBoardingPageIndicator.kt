/*
 * Draws one grey dot per page of a ViewPager2 and keeps the current page's dot opaque and the
 * others faint.
 */
package com.nordador.watchmaker.renewal.feature.onboarding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/** A row of dots under the on-boarding pager: one per page, the current one opaque. */
class OnBoardingPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The dot count is read from the adapter at call time, so the adapter must be set first, and
     * pages added later get no dot.
     */
    fun attachTo(pager: ViewPager2) {
        removeAllViews()
        // Converts 8 dp to pixels, so at density 2.75 this gives 22 px with 11 px side margins.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(pager.adapter?.itemCount ?: 0) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF888888.toInt()) }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
        // The dot for the pager's current item is marked at once, without waiting for the first
        // page change.
        select(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        // With three dots and position 1, the alphas are 0.3, 1 and 0.3.
        for (i in 0 until childCount) getChildAt(i).alpha = if (i == position) 1f else 0.3f
    }
}
