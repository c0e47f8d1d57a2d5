/*
 * Shows a user's liked watches in a three-column list, loading them page by page through a view
 * model with the current type, colors and shape filter. The view model's LiveData delivers each
 * page. The observer appends it to the adapter, stops paging once the adapter holds the reported
 * total, and shows or hides the empty message. Three flags share state: isLoading blocks
 * overlapping requests, isLoadMore gates scroll paging, and isReloadPending queues a full reload
 * asked for during a load. The scroll listener is attached only between onResume and onPause.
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
import com.nordador.watchmaker.architectures.livemodels.UserWatchListLikeViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.views.EmptyMessageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class LikeFragment : Fragment() {

    companion object {
        /**
         * The id is stored under "userId" and read back in onCreate. If it is absent, userId stays
         * null and getUserFavoriteList never sends a request.
         */
        fun newInstance(userId: String): LikeFragment {
            val fragment = LikeFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var likeViewModel: UserWatchListLikeViewModel
    private var userId: String? = null
    private var watchType: Int = 0
    private var page: Int = 1
    /**
     * These filter values are sent with every request until onRequestWatchListToFilter replaces
     * them.
     */
    private var colors: String = ""
    private var shape: Int = -1

    private var isLoading = false
    private var isLoadMore = true
    private var isReloadPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString("userId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_like, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.activity?.let { activity ->
            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                adapter = WatchListInThreeRowAdapter(activity).apply {
                    setFireBaseEvent {
                        FBSendEvent.getInstance().sendEvent("mypage_click_like_watch_detail")
                    }
                }
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
                getUserFavoriteList()
            }

            likeViewModel = ViewModelProviders.of(this).get(UserWatchListLikeViewModel::class.java)
            // The observer is bound to viewLifecycleOwner, so it stops receiving pages once the
            // view is destroyed, even though the view model outlives it.
            likeViewModel.getLikeLiveData().observe(viewLifecycleOwner, Observer<ParseWatchesResponse> {
                it?.let { response ->
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).also { recyclerView ->
                        (recyclerView.adapter as WatchListInThreeRowAdapter).also { adapter ->
                            adapter.putItems(response.watches)
                            // If the response reports count 40 and the adapter now holds 40 items,
                            // isLoadMore turns false and scrolling stops asking for more pages. A
                            // later full reload sets it back to true.
                            if (adapter.itemCount >= response.count) {
                                isLoadMore = false
                            }
                        }
                    }
                    requireView().findViewById<EmptyMessageView>(R.id.view_empty_message).also { emptyView ->
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                        emptyView.visibility = if ((recyclerView.adapter as WatchListInThreeRowAdapter).itemCount == 0) View.VISIBLE else View.GONE
                    }
                    // This clears the loading state here as well as in the request callback, so a
                    // pending reload can start as soon as a page arrives.
                    onFinishNetwork()
                }
            })
            getUserFavoriteList()
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeOnScrollListener(onScrollListener)
    }

    /**
     * Lets the host turn pull-to-refresh on or off, for example while another gesture is in
     * progress.
     */
    fun setEnabledRefreshLayout(isEnabled: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.also {
            it.isEnabled = isEnabled
        }
    }

    fun onRequestWatchListToFilter(watchType: Int, colors: String, shape: Int) {
        this.watchType = watchType
        this.colors = colors
        this.shape = shape
        // A call made while a request is in flight would return early in getUserFavoriteList. The
        // flag makes onFinishNetwork replay the reload with the new filter instead.
        if (isLoading) isReloadPending = true
        getUserFavoriteList()
    }

    private fun onFinishNetwork() {
        isLoading = false
        requireView().findViewById<MaterialProgressBar>(R.id.progress)?.also {
            it.visibility = View.GONE
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.also {
            it.isRefreshing = false
        }
        // The flag is cleared before reloading, so the replay happens only once.
        if (isReloadPending) {
            isReloadPending = false
            getUserFavoriteList()
        }
    }

    /**
     * With isClear true (refresh, filter, first load), paging restarts at page 1 and the adapter
     * is emptied. With false (scroll), only the page number advances.
     */
    private fun getUserFavoriteList(isClear: Boolean = true) {
        this.activity?.also { activity ->
            if (isLoading) return

            if (isClear) {
                isLoadMore = true
                page = 1
                requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
                    (it.adapter as WatchListInThreeRowAdapter).clearAdapter()
                }
            } else {
                page++
            }

            userId?.also {
                requireView().findViewById<MaterialProgressBar>(R.id.progress).also { progress ->
                    progress.visibility = View.VISIBLE
                }
                // This stays true until onFinishNetwork runs, which blocks both scroll paging and
                // new reloads.
                isLoading = true
                likeViewModel.requestUserFavoriteListV2(activity, it, watchType, page, colors, shape) {
                    onFinishNetwork()
                }
            }
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.layoutManager?.also { layoutManager ->
                if (layoutManager.itemCount < 30) return
                layoutManager.getChildAt(0)?.also { firstView ->
                    if (layoutManager.itemCount == layoutManager.getPosition(firstView) + recyclerView.childCount) {
                        if (isLoadMore && !isLoading) {
                            getUserFavoriteList(false)
                        }
                    }
                }
            }
        }
    }
}
