/*
 * Shows one of three watch lists for the signed-in user on a wearable screen: liked watches, own
 * designs or purchased watches, chosen by the "type" int extra. onNewIntent sets the title, reads
 * the account, installs the matching adapter and observes the matching LiveData of
 * MyWatchListViewModel, then requestWatchList asks the view model for a page. Results come back
 * through the observer, which appends them and stops paging once the adapter holds the reported
 * total. The scroll listener, swipe refresh and observers share isLoading, page and isLoadMore,
 * with requestReady and requestFinish around each request.
 */
package com.nordador.mrtimemaker.android.activities.navigation.mypage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.wear.widget.WearableRecyclerView

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.watchlist.GridWatchListAdapter
import com.nordador.mrtimemaker.android.adapters.watchlist.GridWatchSellListAdapter
import com.nordador.mrtimemaker.android.architectures.livemodels.MyWatchListViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.mrtimemaker.android.views.UserProfileView
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.watchsells.WatchSellModel

class MyWatchLIstActivity : BaseActivity() {
    /**
     * Assigned near the end of onNewIntent, before the first requestWatchList call that reads it.
     */
    private lateinit var myWatchListViewModel: MyWatchListViewModel

    companion object {
        const val TYPE_LIKES = 0
        const val TYPE_MY_DESIGNS = 1
        const val TYPE_PURCHASED = 2

        /**
         * Sent as the device argument for the likes and designs requests; the purchased request
         * does not take it.
         */
        private const val TARGET_DEVICE = "android-carp"
    }

    /**
     * True from requestReady until requestFinish; stops scroll and refresh from starting
     * overlapping requests.
     */
    private var isLoading = false
    /**
     * One-based page index: reset to 1 on a clearing request and incremented for each load-more.
     */
    private var page = 1
    /**
     * Read from the "type" extra, defaulting to TYPE_LIKES; every branch on the list kind switches
     * on this.
     */
    private var type = 0
    private var userId = ""
    /**
     * Cleared when the adapter reaches the server's total count and set back to true by a clearing
     * request.
     */
    private var isLoadMore = true

    // Loads the next page once the last item becomes visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                if (layoutManager.itemCount > 0) {
                    val lastItem = layoutManager.getChildAt(0)
                    if (lastItem != null) {
                        // getChildAt(0) is the first attached view, so its position plus the
                        // attached count equals itemCount only when the last item is on screen.
                        // Example: 20 items, first attached at position 16, 4 children gives 20 ==
                        // 20, so the next page is requested.
                        if (layoutManager.itemCount == layoutManager.getPosition(lastItem) + recyclerView.childCount) {
                            if (isLoadMore) {
                                if (!isLoading) {
                                    requestWatchList(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_watch_list)

        val intent = intent
        // Routes the launch intent through onNewIntent so a first launch and a later intent share
        // the same setup.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        type = intent.getIntExtra("type", TYPE_LIKES)

        when (type) {
            TYPE_LIKES -> {
                findViewById<TextView>(R.id.txt_title).text =
                    getString(R.string.navigation_watch_list_my_page_like)
            }
            TYPE_MY_DESIGNS -> {
                findViewById<TextView>(R.id.txt_title).text =
                    getString(R.string.navigation_watch_list_my_page_design)
            }
            TYPE_PURCHASED -> {
                findViewById<TextView>(R.id.txt_title).text =
                    getString(R.string.navigation_watch_list_my_page_purchased)
            }
        }

        val preferenceUtil = PreferenceUtil.instance(applicationContext)
        if (!preferenceUtil.checkSignIn(applicationContext) {
            }) {
            finish()
        } else {
            val userEntity = preferenceUtil.getAccount()
            // Falls back to an empty id when no account or id is stored.
            userId = userEntity?.userId ?: ""
            findViewById<UserProfileView>(R.id.img_user_profile).setProfileImage(
                userEntity?.thumbnail ?: ""
            )
        }

        when (type) {
            TYPE_LIKES, TYPE_MY_DESIGNS -> {
                findViewById<WearableRecyclerView>(R.id.recycler_view).adapter =
                    GridWatchListAdapter()
            }
            TYPE_PURCHASED -> {
                findViewById<WearableRecyclerView>(R.id.recycler_view).adapter =
                    GridWatchSellListAdapter()
            }
        }

        // ViewModelProviders.of(this) scopes the view model to this activity, so it is kept across
        // configuration changes.
        val viewModelProvider = ViewModelProviders.of(this)
        val viewModel = viewModelProvider.get(MyWatchListViewModel::class.java)

        when (type) {
            TYPE_LIKES -> {
                viewModel.likeFragmentLiveData.observe(this, Observer<ParseWatchesResponse> {
                    if (null != it) {
                        val adapter =
                            findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchListAdapter
                        adapter.putItems(it.watches)
                        // Stops further load-more once all rows the server reports are shown.
                        // Example: count 25 and 25 items in the adapter turns paging off.
                        if (adapter.itemCount >= it.count) {
                            isLoadMore = false
                        }
                    }

                    // Runs even for a null response, so the spinner and refresh indicator are
                    // always cleared.
                    requestFinish()
                })
            }

            TYPE_MY_DESIGNS -> {
                viewModel.myDesignFragmentLiveData.observe(this, Observer<ParseWatchesResponse> {
                    if (null != it) {
                        val adapter =
                            findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchListAdapter
                        adapter.putItems(it.watches)
                        if (adapter.itemCount >= it.count) {
                            isLoadMore = false
                        }
                    }

                    requestFinish()
                })
            }

            TYPE_PURCHASED -> {
                viewModel.purchasedFragmentLiveData.observe(this, Observer<PurchasedWatchListResponse> {
                    if (null != it) {
                        val adapter =
                            findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchSellListAdapter

                        val watchSellList = arrayListOf<WatchSellModel>()
                        // Purchases with no watchSell are skipped, so only the kept entries count
                        // toward the total check below.
                        it.userPurchases.forEach { userPurchases ->
                            userPurchases?.watchSell?.let { watchSell ->
                                watchSellList.add(watchSell)
                            }
                        }
                        adapter.putItems(watchSellList)
                        if (adapter.itemCount >= it.count) {
                            isLoadMore = false
                        }
                    }

                    requestFinish()
                })
            }
        }

        this.myWatchListViewModel = viewModel

        // Pull-to-refresh uses the default isClear = true: page back to 1, paging re-enabled,
        // adapter emptied.
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            requestWatchList()
        }

        requestWatchList()
    }

    override fun onResume() {
        super.onResume()

        // Registered only while resumed; onPause removes the same instance so resuming never
        // attaches it twice.
        findViewById<WearableRecyclerView>(R.id.recycler_view).addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        findViewById<WearableRecyclerView>(R.id.recycler_view).removeOnScrollListener(
            onScrollListener
        )
        super.onPause()
    }

    private fun requestWatchList(isClear: Boolean = true) {
        // Any call during an active request, refresh included, is dropped rather than queued.
        if (isLoading) {
            return
        }

        if (isClear) {
            isLoadMore = true
            page = 1
            when (type) {
                TYPE_LIKES, TYPE_MY_DESIGNS -> {
                    (findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchListAdapter).clearAdapter()
                }
                TYPE_PURCHASED -> {
                    (findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as GridWatchSellListAdapter).clearAdapter()
                }
            }
        } else {
            // Load-more keeps existing items and moves to the next page.
            page++
        }

        requestReady()
        when (type) {
            TYPE_LIKES -> {
                // Both this callback and the observer call requestFinish; calling it twice is
                // harmless since it only resets a flag and views.
                myWatchListViewModel.getUserFavoriteList(this, userId, TARGET_DEVICE, page) {
                    requestFinish()
                }
            }
            TYPE_MY_DESIGNS -> {
                myWatchListViewModel.getUserWatchList(this, userId, TARGET_DEVICE, page) {
                    requestFinish()
                }
            }
            TYPE_PURCHASED -> {
                myWatchListViewModel.getUserPremiumWatchList(this, page) {
                    requestFinish()
                }
            }
        }
    }

    private fun requestReady() {
        isLoading = true
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
    }

    /**
     * Clears the loading flag and both progress indicators, leaving the list ready for the next
     * request.
     */
    private fun requestFinish() {
        isLoading = false
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
    }
}
