/*
 * Shows a paged grid of premium watch sell listings on a wearable list, loaded one page at a time
 * through PremiumLabelViewModel. getPremiumWatchList either clears the grid and restarts at page 1
 * or moves to the next page, then marks a request as running until requestFinish. The observer
 * appends each response and stops paging once the grid holds the reported total.
 */
package com.nordador.mrtimemaker.android.activities.navigation

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.wear.widget.WearableRecyclerView

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.watchlist.GridWatchSellListAdapter
import com.nordador.mrtimemaker.android.architectures.livemodels.PremiumLabelViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.watchlib.models.responses.ParseWatchSellResponse

import kotlin.math.roundToInt

class PremiumLabelActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_premium_label)

        findViewById<WearableRecyclerView>(R.id.recycler_view).apply {
            adapter = GridWatchSellListAdapter()
        }

        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener {
                getPremiumWatchList(true)
            }
        }

        // Scrolls the list with the watch's rotary input
        findViewById<WearableRecyclerView>(R.id.recycler_view).setOnGenericMotionListener(object : View.OnGenericMotionListener {
            override fun onGenericMotion(v: View, event: MotionEvent): Boolean {
                // Only rotary scroll events are consumed. Returning false leaves other motion
                // events to the view's normal handling.
                if (event.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(event)) {
                    // For example, an axis value of 1.0 and a factor of 64 give -64, so the list
                    // scrolls up 64 pixels.
                    val delta = -RotaryEncoder.getRotaryAxisValue(event) * RotaryEncoder.getScaledScrollFactor(applicationContext)

                    v.scrollBy(0, delta.roundToInt())

                    return true
                }

                return false
            }
        })

        val viewModel = ViewModelProviders.of(this).get(PremiumLabelViewModel::class.java).apply {
            premiumLabelLiveData.observe(this@PremiumLabelActivity, object : Observer<ParseWatchSellResponse?> {
                override fun onChanged(response: ParseWatchSellResponse?) {
                    // This runs even for a null response, so the progress overlay and refresh
                    // spinner are always cleared.
                    requestFinish()
                    response?.run {
                        findViewById<WearableRecyclerView>(R.id.recycler_view).apply {
                            (adapter as GridWatchSellListAdapter).let {
                                it.putItems(response.watchSells)

                                // For example, with a count of 45 and 45 items now in the grid,
                                // isLoadMore becomes false and scrolling stops requesting pages.
                                if (it.itemCount >= response.count) {
                                    isLoadMore = false
                                }
                            }
                        }
                    }
                }
            })
        }

        // This must be assigned before the first load, because getPremiumWatchList reads this
        // lateinit field.
        premiumLabelViewModel = viewModel
        getPremiumWatchList()
    }

    override fun onResume() {
        super.onResume()

        findViewById<WearableRecyclerView>(R.id.recycler_view).apply {
            addOnScrollListener(onScrollListener)
        }
    }

    override fun onPause() {
        super.onPause()

        findViewById<WearableRecyclerView>(R.id.recycler_view).apply {
            removeOnScrollListener(onScrollListener)
        }
    }

    // Loads the next page once the end of the list is visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return

            if (layoutManager.itemCount <= 0) return

            val firstView = layoutManager.getChildAt(0) ?: return

            val lastItemCount = layoutManager.itemCount
            // This is the first attached child's position plus the number of attached children.
            // For example, 14 + 6 = 20 equals an item count of 20, so the last item is on screen.
            val visibleLastItemPosition = layoutManager.getPosition(firstView) + recyclerView.childCount

            if (lastItemCount == visibleLastItemPosition) {
                // isLoadMore stops paging past the total, and isLoading blocks a second request
                // while one is pending.
                if (isLoadMore) {
                    if (!isLoading) {
                        getPremiumWatchList(false)
                    }
                }
            }
        }
    }

    private lateinit var premiumLabelViewModel: PremiumLabelViewModel
    /**
     * Set by requestReady and cleared by requestFinish. While it is true, getPremiumWatchList does
     * nothing.
     */
    private var isLoading: Boolean = false
    /**
     * The observer turns this off once all items are loaded, and a clearing reload turns it back
     * on.
     */
    private var isLoadMore: Boolean = true
    /**
     * The page sent with the next request. It starts at 1 and rises by one for each load-more.
     */
    private var page: Int = 1

    private fun requestReady() {
        isLoading = true
        findViewById<ConstraintLayout>(R.id.progress).apply {
            visibility = View.VISIBLE
        }
    }

    private fun requestFinish() {
        isLoading = false
        findViewById<ConstraintLayout>(R.id.progress).apply {
            visibility = View.GONE
        }
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            isRefreshing = false
        }
    }

    private fun getPremiumWatchList(isClear: Boolean = true) {
        // Returning here keeps page from advancing while a request is still running.
        if (isLoading) return
        if (isClear) {
            isLoadMore = true
            page = 1

            findViewById<WearableRecyclerView>(R.id.recycler_view).apply {
                (adapter as GridWatchSellListAdapter).clearAdapter()
            }
        } else {
            page++
        }

        // isLoading is set before the request, so scroll callbacks that arrive in the meantime are
        // ignored.
        requestReady()
        premiumLabelViewModel.getPremiumWatchList(this, page) {
            requestFinish()
        }
    }
}
