/*
 * Shows one user's watches in a paged three-column grid that can be filtered by watch type, colors
 * and shape. Requests start in getMyDesignWatchList, which sets the page and the isLoading flag
 * and calls the view model. Results come back through myDesignLiveData, whose observer fills the
 * adapter, stops paging once the reported count is reached, toggles the empty message and calls
 * onFinishNetwork. A filter change made during a load is queued in isReloadPending and replayed by
 * onFinishNetwork, and the scroll listener that asks for the next page is attached only between
 * onResume and onPause.
 */
package com.nordador.watchmaker.fragments.userwatchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.WatchListInThreeRowAdapter
import com.nordador.watchmaker.architectures.livemodels.UserWatchListMyDesignViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.views.EmptyMessageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class MyDesignFragment : Fragment() {

    companion object {
        /**
         * The id is stored under "userId", which onCreate reads back; a fragment built without
         * this method has a null userId, so getMyDesignWatchList never sends a request.
         */
        fun newInstance(userId: String): MyDesignFragment {
            val fragment = MyDesignFragment()

            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Guards against overlapping requests: it is set before a request and cleared in
     * onFinishNetwork.
     */
    private var isLoading = false
    private var userId: String? = null
    private var watchType: Int = 0
    private var page: Int = 1
    private var colors = ""
    private var shape: Int = -1
    private var isLoadMore = true
    /**
     * Set when a filter request arrives mid-load, so that request can be replayed once the load
     * finishes.
     */
    private var isReloadPending = false

    private lateinit var myDesignViewModel: UserWatchListMyDesignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userId = arguments?.getString("userId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_design, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = WatchListInThreeRowAdapter(activity).apply {
                setFireBaseEvent {
                    FBSendEvent.getInstance().sendEvent("mypage_click_tab_watch_detail")
                }
            }
            recyclerView.adapter = adapter

            val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            refreshLayout.setOnRefreshListener {
                getMyDesignWatchList()
            }

            // The view model is scoped to this fragment, so its LiveData outlives view recreation;
            // observing with viewLifecycleOwner drops the observer when the view is destroyed.
            myDesignViewModel = ViewModelProviders.of(this).get(UserWatchListMyDesignViewModel::class.java)
            myDesignViewModel.myDesignLiveData.observe(viewLifecycleOwner, object : Observer<ParseWatchesResponse?> {
                override fun onChanged(result: ParseWatchesResponse?) {
                    result?.let {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                        val adapter = recyclerView?.adapter as? WatchListInThreeRowAdapter
                        adapter?.apply {
                            putItems(result.watches)

                            // All items of the list have been loaded
                            if (adapter.itemCount >= result.count) {
                                this@MyDesignFragment.isLoadMore = false
                            }

                            val emptyView = requireView().findViewById<EmptyMessageView>(R.id.view_empty_message)
                            // The empty message shows only when the adapter holds zero items after
                            // this result.
                            emptyView.visibility = if (adapter.itemCount != 0) View.GONE else View.VISIBLE
                        }

                        // Clears the loading state here too, which also lets a queued filter
                        // reload run.
                        onFinishNetwork()
                    }
                }
            })

            getMyDesignWatchList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching in onResume and detaching in onPause keeps the listener from paging while the
        // fragment is not resumed.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeOnScrollListener(onScrollListener)
    }

    fun setEnabledRefreshLayout(isEnabled: Boolean) {
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Skipping the update on null leaves the refresh layout unchanged if the view has no such
        // child.
        if (refreshLayout != null) {
            refreshLayout.isEnabled = isEnabled
        }
    }

    fun onRequestWatchListToFilter(watchType: Int, colors: String, shape: Int) {
        this.watchType = watchType
        this.colors = colors
        this.shape = shape
        // While a load is running, the call below returns early at the isLoading guard, so this
        // flag is what makes the new filters take effect.
        if (isLoading) isReloadPending = true
        getMyDesignWatchList()
    }

    fun notifyRemoveWatch(watchId: String) {
        if (watchId.isEmpty()) return

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recyclerView?.adapter as? WatchListInThreeRowAdapter
        adapter?.removeItem(watchId)
    }

    private fun onFinishNetwork() {
        isLoading = false
        requireView().findViewById<MaterialProgressBar>(R.id.progress)?.visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing = false
        // This runs after isLoading is cleared, so the guard passes, and it uses the default
        // isClear of true, restarting from page 1 with the current filters.
        if (isReloadPending) {
            isReloadPending = false
            getMyDesignWatchList()
        }
    }

    /**
     * With isClear true the page goes back to 1, paging is re-enabled and the adapter is emptied;
     * with false the page is incremented, so after page 1 a scroll-triggered call requests page 2.
     */
    private fun getMyDesignWatchList(isClear: Boolean = true) {
        activity?.let { activity ->
            if (isLoading) return

            if (isClear) {
                isLoadMore = true
                page = 1
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                (recyclerView?.adapter as? WatchListInThreeRowAdapter)?.clearAdapter()
            } else {
                // The page is incremented before the userId check, so with a null userId it still
                // advances even though nothing is requested.
                page++
            }

            userId?.let {
                requireView().findViewById<MaterialProgressBar>(R.id.progress).visibility = View.VISIBLE

                // Set before the request so that scroll or refresh calls made in the meantime stop
                // at the guard.
                isLoading = true
                myDesignViewModel.requestUserWatchListV2(activity, it, watchType, page, colors, shape) {
                    onFinishNetwork()
                }
            }
        }
    }

    // Loads the next page once the end of the list has been scrolled into view
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            layoutManager?.let {
                // Lists with fewer than 30 items never trigger paging.
                if (it.itemCount < 30) return
                val firstChild = it.getChildAt(0) ?: return
                // Adds the adapter position of the first attached child to the attached child
                // count; with the first child at position 27 and 3 children this gives 30, and an
                // itemCount of 30 triggers the next page.
                val lastVisibleItemIndex = it.getPosition(firstChild) + recyclerView.childCount

                if (it.itemCount == lastVisibleItemIndex) {
                    if (isLoadMore && isLoading == false) {
                        getMyDesignWatchList(false)
                    }
                }
            }
        }
    }
}
