/*
 * Wraps a ViewPager2 with a "current / all" label and an optional auto-advance timer. setIndicator
 * stores the real banner count and the adapter position of the first banner. Each page selection
 * turns the adapter position back into a 1-based banner number, so an endless looping adapter
 * still reads correctly. The timer runs on a main-looper Handler. Each tick fakes a drag of one
 * page width, animated over the given duration, and then posts the next tick. Call
 * stopViewPagerTimer when the view goes away, or the Handler keeps posting.
 */
package com.nordador.watchmaker.views.viewpager

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nordador.watchmaker.R

/**
 * A banner pager with a "current / all" page label; it can turn its pages by itself on a timer
 * (an endless adapter loops). The label counts real banners, so a looping page shows its
 * position modulo that count.
 */
class BannerViewPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager2
    private val txtCurrentPage: TextView
    private val txtAllPage: TextView
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Zero means no count has been set, and the label is then left alone.
     */
    private var pageCount = 0
    private var firstPage = 0
    private var timer: Runnable? = null

    var viewPagerOrientation: Int
        get() = viewPager.orientation
        /**
         * The JVM name keeps this setter from clashing with the setViewPagerOrientation function
         * declared below, which has the same signature.
         */
        @JvmName("putViewPagerOrientation") set(value) {
            viewPager.orientation = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner_view_pager, this, true)
        viewPager = findViewById(R.id.view_pager)
        txtCurrentPage = findViewById(R.id.txt_current_page)
        txtAllPage = findViewById(R.id.txt_all_page)
        // The label is updated for every selection, whether it came from the user, the timer or
        // setCurrentItem.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager.adapter
        /**
         * Renamed for the same reason as the orientation setter: it would clash with setAdapter
         * above.
         */
        @JvmName("putAdapter") set(value) {
            viewPager.adapter = value
        }

    fun setViewPagerOrientation(orientation: Int) {
        viewPagerOrientation = orientation
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer) {
        viewPager.setPageTransformer(transformer)
    }

    /** [count] banners, the first of them shown at adapter position [firstPage] modulo count. */
    fun setIndicator(count: Int, firstPage: Int) {
        pageCount = count
        this.firstPage = firstPage
        txtAllPage.text = count.toString()
        // Refreshes the label at once for the page already showing.
        showPage(viewPager.currentItem)
    }

    fun setIndicatorTopMarginByDp(dp: Int) {
        val page = findViewById<ViewGroup>(R.id.txt_page)
        // Assumes the label's container has margin layout params. Any other kind throws a
        // ClassCastException.
        page.layoutParams = (page.layoutParams as MarginLayoutParams).apply {
            // Converts dp to pixels. For example, 8 dp at density 2.0 gives a 16 px top margin.
            topMargin = (dp * resources.displayMetrics.density).toInt()
        }
    }

    private fun showPage(position: Int) {
        // Kotlin's mod is never negative for a positive count. With 3 banners and firstPage 300,
        // position 301 shows 2 and position 299 shows 3.
        if (pageCount > 0) txtCurrentPage.text = ((position - firstPage).mod(pageCount) + 1).toString()
    }

    /** After [delay] ms, every [period] ms the next page slides in over [duration] ms. */
    fun startViewPagerTimer(delay: Long = 1000L, duration: Long = 2000L, period: Long = 5000L) {
        // Stopping first means repeated calls still leave only one timer chain.
        stopViewPagerTimer()
        val next = object : Runnable {
            override fun run() {
                slideToNext(duration)
                // The next tick is posted whether or not the slide happened. Timing runs from the
                // start of each tick, so with the defaults a page rests about 3 seconds after a
                // 2-second slide.
                handler.postDelayed(this, period)
            }
        }
        timer = next
        handler.postDelayed(next, delay)
    }

    fun stopViewPagerTimer() {
        timer?.let { handler.removeCallbacks(it) }
        timer = null
    }

    /** A fake drag across one page width, so the slide takes [duration] ms. */
    private fun slideToNext(duration: Long) {
        val width = if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) viewPager.width else viewPager.height
        // Skips this tick if the pager has no size yet, is already fake dragging, or refuses to
        // begin a drag.
        if (width == 0 || viewPager.isFakeDragging || !viewPager.beginFakeDrag()) return
        // Holds the distance already dragged, so each update moves only the new part. For example,
        // values 250 then 600 drag by -250 and then -350.
        var dragged = 0f
        ValueAnimator.ofFloat(0f, width.toFloat()).apply {
            this.duration = duration
            addUpdateListener {
                val value = it.animatedValue as Float
                // A negative drag moves toward the next page.
                viewPager.fakeDragBy(-(value - dragged))
                dragged = value
            }
            // Ending the drag lets the pager settle on a page. The check covers a drag that was
            // already ended elsewhere.
            doOnEnd { if (viewPager.isFakeDragging) viewPager.endFakeDrag() }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: android.animation.Animator) = action()
    })
}
