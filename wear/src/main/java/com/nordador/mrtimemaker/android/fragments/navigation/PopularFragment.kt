/*
 * Shows one popular-watch ranking, picked by a period code passed in the arguments, as a grid.
 * onCreate reads the code, and onActivityCreated sets the title, adapter, pull-to-refresh,
 * ViewModel observer and rotary scrolling, then starts the first load. Each load goes through
 * getPopularWatchList, which raises the isLoading flag, clears the grid and asks the ViewModel.
 * The observed LiveData fills the grid, and requestFinish lowers the flag and hides the spinners.
 */
package com.nordador.mrtimemaker.android.fragments.navigation

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.navigation.PopularListActivity
import com.nordador.mrtimemaker.android.adapters.watchlist.GridWatchListAdapter
import com.nordador.mrtimemaker.android.architectures.livemodels.PopularListViewModel
import kotlin.math.roundToInt

class PopularFragment : Fragment() {

    companion object {
        // the fragment initialization parameters, e.g. POPULAR_TYPE
        const val POPULAR_TYPE = "popularType"

        const val POPULAR_TYPE_24_HOURS = 0
        const val POPULAR_TYPE_1_WEEK = 1
        const val POPULAR_TYPE_1_MONTH = 2

        /**
         * Stores the period code in the arguments bundle so it survives fragment recreation;
         * onCreate reads it back.
         */
        fun newInstance(popularType: Int): PopularFragment {
            val fragment = PopularFragment()
            val args = Bundle()
            args.putInt(POPULAR_TYPE, popularType)
            fragment.arguments = args
            return fragment
        }
    }

    private var popularType: Int = 0
    private var isLoading: Boolean = false
    private lateinit var popularListViewModel: PopularListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to 0, the 24-hour period.
        popularType = arguments?.getInt(POPULAR_TYPE, 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_popular, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Codes outside the three known periods leave the title empty.
        view!!.findViewById<TextView>(R.id.txt_title).text = when (popularType) {
            POPULAR_TYPE_24_HOURS -> getString(R.string.activity_popular_sub_title_24hour)
            POPULAR_TYPE_1_WEEK -> getString(R.string.activity_popular_sub_title_1week)
            POPULAR_TYPE_1_MONTH -> getString(R.string.activity_popular_sub_title_1month)
            else -> ""
        }

        val recyclerView = view!!.findViewById<WearableRecyclerView>(R.id.recycler_view)
        recyclerView.adapter = GridWatchListAdapter()
        val refreshLayout: SwipeRefreshLayout = view!!.findViewById(R.id.refresh_layout)
        refreshLayout.setOnRefreshListener {
            getPopularWatchList()
        }

        popularListViewModel = ViewModelProviders.of(this)
            .get(PopularListViewModel::class.java)
        // Every emission, even a null list, ends the current load through requestFinish.
        popularListViewModel.popularWatchListLiveData
            .observe(this, Observer { watchList ->
                watchList?.let {
                    (view!!.findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchListAdapter)
                        .putItems(it)
                }
                requestFinish()
            })

        // Scroll the list with the rotary input
        view!!.findViewById<WearableRecyclerView>(R.id.recycler_view).setOnGenericMotionListener { view, ev ->
            if (ev.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(ev)) {
                // Rotary values are negated and scaled to pixels; for example, an axis value of 1
                // with a factor of 64 scrolls by -64.
                val delta = -RotaryEncoder.getRotaryAxisValue(ev) * RotaryEncoder.getScaledScrollFactor(context)
                view.scrollBy(0, delta.roundToInt())
                // Returning true consumes rotary scrolls; other motion events are passed on.
                true
            } else {
                false
            }
        }

        getPopularWatchList()
    }

    private fun requestStart() {
        isLoading = true
        (activity as? PopularListActivity)?.getProgress()?.visibility = View.VISIBLE
    }

    /**
     * The progress view is only hidden when the host is a PopularListActivity; the refresh spinner
     * is always stopped.
     */
    private fun requestFinish() {
        isLoading = false
        (activity as? PopularListActivity)?.getProgress()?.visibility = View.GONE
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
    }

    private fun getPopularWatchList() {
        // Drops overlapping requests, such as a pull-to-refresh during the first load; the spinner
        // is then reset when that earlier load finishes.
        if (isLoading) {
            return
        }

        // Without a host activity nothing is requested and isLoading stays false.
        activity?.let {
            requestStart()
            (view!!.findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchListAdapter).clearAdapter()
            popularListViewModel.getPopularWatchList(it, popularType)
        }
    }
}
