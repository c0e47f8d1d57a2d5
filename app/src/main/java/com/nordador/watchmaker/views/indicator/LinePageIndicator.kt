/*
 * Attaches to a ViewPager, tracks the selected page through a page change listener and reads the
 * page count from the pager's adapter on every measure and draw; the lines form one row centred in
 * the view.
 */
package com.nordador.watchmaker.views.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.nordador.watchmaker.R

/** One short line per page of a ViewPager, the current page's line highlighted. */
class LinePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val lineWidth = 12 * density
    private val gapWidth = 4 * density
    private val paintSelected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
        strokeWidth = 3 * density
    }
    /**
     * Copying paintSelected keeps its stroke width and anti-aliasing, so only the colour differs.
     */
    private val paintUnselected = Paint(paintSelected).apply {
        color = ContextCompat.getColor(context, R.color.greyscale_grey_300)
    }
    private var viewPager: ViewPager? = null
    private var currentPage = 0

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // The starting page is read now; later changes arrive through the listener below.
        currentPage = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                invalidate()
            }
        })
        // The width depends on the page count, which is only known once a pager is set.
        requestLayout()
        invalidate()
    }

    /**
     * 0 with no pager or no adapter, which measures the view to its padding alone.
     */
    private val count get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // n lines and n-1 gaps: 4 pages at density 3 give 4*36 + 3*12 = 180 px plus padding;
        // coerceAtLeast stops 0 pages from giving a negative gap.
        val width = paddingLeft + paddingRight + count * lineWidth + (count - 1).coerceAtLeast(0) * gapWidth
        // The height is one stroke width, as each line is drawn along the vertical centre at that
        // thickness.
        val height = paddingTop + paddingBottom + paintSelected.strokeWidth
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec), resolveSize(height.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = count * lineWidth + (count - 1).coerceAtLeast(0) * gapWidth
        // The row is centred in the actual width, so padding does not shift where it is drawn.
        var x = (width - total) / 2f
        val y = height / 2f
        for (page in 0 until count) {
            canvas.drawLine(x, y, x + lineWidth, y, if (page == currentPage) paintSelected else paintUnselected)
            x += lineWidth + gapWidth
        }
    }
}
