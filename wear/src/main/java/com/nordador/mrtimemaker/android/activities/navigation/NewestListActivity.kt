/*
 * Shows a paged grid of the newest watches on a wearable, with rotary scrolling, pull-to-refresh
 * and load-more on scroll. Requests send the olderThan cursor to the view model. The observer
 * appends each delivered page, moves the cursor to the last item's createdAt, and turns paging off
 * when a page is short. isLoading keeps at most one request in flight, and requestFinish clears it
 * from either the observer or the request callback. The scroll listener that triggers further
 * pages lives only between onResume and onPause.
 */
package com.nordador.mrtimemaker.android.activities.navigation

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.watchlist.GridWatchListAdapter
import com.nordador.mrtimemaker.android.architectures.livemodels.NewestListViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import kotlinx.android.synthetic.main.activity_newest_list.*
import kotlin.math.roundToInt

class NewestListActivity : BaseActivity() {

    private lateinit var newestListViewModel: NewestListViewModel
    /**
     * Holds the createdAt milliseconds of the last loaded watch; -1 requests the first page.
     */
    private var olderThan: Long = -1
    private var isLoading: Boolean = false
    /**
     * Cleared when a response count is below 30; only a clearing request turns it back on.
     */
    private var isLoadMore: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_newest_list)
        recycler_view.adapter = GridWatchListAdapter()
        recycler_view.setOnGenericMotionListener(object :
            View.OnGenericMotionListener {
            override fun onGenericMotion(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(
                        event
                    )
                ) {
                    // The delta is the negated rotary value times the scaled factor, so a value of
                    // -0.25 with a factor of 64 gives 16 and scrolls 16 pixels down.
                    val delta = -RotaryEncoder.getRotaryAxisValue(event) *
                            RotaryEncoder.getScaledScrollFactor(applicationContext)
                    view.scrollBy(0, delta.roundToInt())
                    return true
                }
                return false
            }
        })

        refresh_layout.setOnRefreshListener {
            requestNewestWatchList()
        }

        newestListViewModel = ViewModelProviders.of(this)
            .get(NewestListViewModel::class.java)
        newestListViewModel.watchListLiveData
            .observe(this, Observer {

                // The loading state is cleared before the page is applied, and also when the
                // delivered value is null.
                requestFinish()

                it?.let {
                    val adapter = recycler_view.adapter as GridWatchListAdapter
                    adapter.putItems(it.watches)

                    if (it.watches.isNotEmpty()) {
                        // A null createdAt on the last watch resets the cursor to -1, pointing the
                        // next page load at the first page.
                        olderThan = (it.watches[it.watches.size - 1]).createdAt?.time ?: -1
                    }


                    val perPage = 30

                    // A count of 30 or more leaves isLoadMore true, while a count of 29 ends
                    // paging.
                    if (perPage > it.count) {
                        isLoadMore = false
                    }
                }
            })

        requestNewestWatchList()
    }

    private fun requestNewestWatchList(isClear: Boolean = true) {
        // While a request is pending, refreshes and load-more calls return here without effect.
        if (isLoading) return

        if (isClear) {
            // Clearing resets the cursor and paging flag and empties the adapter before the first
            // page is requested.
            olderThan = -1
            isLoadMore = true

            val adapter = recycler_view.adapter as GridWatchListAdapter
            adapter.clearAdapter()
        }

        isLoading = true
        this.progress.visibility = View.VISIBLE
        // The request callback also runs requestFinish, so the spinner closes even if the observer
        // is not reached.
        this.newestListViewModel.getNewestWatchList(this, olderThan) { requestFinish() }
    }

    private fun requestFinish() {
        isLoading = false
        this.progress.visibility = View.GONE
        this.refresh_layout.isRefreshing = false
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                if (layoutManager.itemCount > 0) {
                    val firstChild = layoutManager.getChildAt(0)
                    if (firstChild != null) {
                        // Load the next page once the last item is visible
                        if (layoutManager.itemCount == layoutManager.getPosition(firstChild) + recyclerView.childCount
                            && isLoadMore && !isLoading
                        ) {
                            requestNewestWatchList(false)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is paired with the removal in onPause, so it is never added twice across
        // resumes.
        this.recycler_view.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        this.recycler_view.removeOnScrollListener(onScrollListener)
    }

}
