/*
 * Shows a paged grid of motion watches on a wearable, scrolled by touch or by the rotary input. A
 * load starts in onCreate, on pull-to-refresh, or from the scroll listener when the last item
 * comes into view. Each load passes olderThan to the view model, and its LiveData delivers a page
 * that the observer appends and uses to move the cursor. isLoading blocks overlapping requests and
 * is cleared by requestFinish, which both the observer and the request callback call. The scroll
 * listener is attached only between onResume and onPause.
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
import com.nordador.mrtimemaker.android.architectures.livemodels.MotionWatchListViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import kotlinx.android.synthetic.main.activity_motion_watch_list.*
import kotlin.math.roundToInt

class MotionWatchListActivity : BaseActivity() {

    private lateinit var motionWatchListViewModel: MotionWatchListViewModel
    /**
     * Paging cursor: the createdAt time in milliseconds of the last item received, or -1 to ask
     * for the first page.
     */
    private var olderThan: Long = -1
    private var isLoading: Boolean = false
    /**
     * Turns false once a page reports fewer than 30 entries, and is set back to true by a clearing
     * request.
     */
    private var isLoadMore: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_motion_watch_list)
        recycler_view.adapter = GridWatchListAdapter()
        recycler_view.setOnGenericMotionListener(object :
            View.OnGenericMotionListener {
            override fun onGenericMotion(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(
                        event
                    )
                ) {
                    // The axis value is negated and scaled into pixels; an axis value of 0.5 with
                    // a factor of 64 gives delta -32, which scrolls 32 pixels toward the top.
                    val delta = -RotaryEncoder.getRotaryAxisValue(event) *
                            RotaryEncoder.getScaledScrollFactor(applicationContext)
                    view.scrollBy(0, delta.roundToInt())
                    return true
                }
                return false
            }
        })

        // A refresh uses the default isClear = true, so it empties the grid and restarts from the
        // first page.
        refresh_layout.setOnRefreshListener {
            requestMotionWatchList()
        }

        motionWatchListViewModel = ViewModelProviders.of(this)
            .get(MotionWatchListViewModel::class.java)
        motionWatchListViewModel.motionWatchListLiveData
            .observe(this, Observer {
                it?.let {
                    val adapter = recycler_view.adapter as GridWatchListAdapter
                    adapter.putItems(it.watches)

                    if (it.watches.isNotEmpty()) {
                        // If the last item has no createdAt, the cursor falls back to -1, so the
                        // next page load asks for the first page again.
                        olderThan = (it.watches[it.watches.size - 1]).createdAt?.time ?: -1
                    }


                    val perPage = 30

                    // A short page ends paging: a count of 12 stops further loads, while a count
                    // of 30 keeps them on.
                    if (perPage > it.count) {
                        isLoadMore = false
                    }
                }
                // This runs even when the delivered value is null, so the spinner and the refresh
                // indicator always close.
                requestFinish()
            })

        requestMotionWatchList()
    }

    private fun requestMotionWatchList(isClear: Boolean = true) {
        // A call made during a load is dropped, not queued, and this includes a pull-to-refresh.
        if (isLoading) return

        if (isClear) {
            olderThan = -1
            isLoadMore = true

            val adapter = recycler_view.adapter as GridWatchListAdapter
            adapter.clearAdapter()
        }

        isLoading = true
        this.progress.visibility = View.VISIBLE
        // requestFinish is also passed as the completion callback, so either this path or the
        // observer clears isLoading.
        this.motionWatchListViewModel.getMotionWatchList(this, olderThan) { requestFinish() }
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
                            requestMotionWatchList(false)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so it is registered once per resume
        // and paging stops while the activity is not in front.
        this.recycler_view.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        this.recycler_view.removeOnScrollListener(onScrollListener)
    }

}
