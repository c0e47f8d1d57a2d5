/*
 * Shows either the user's purchased watch faces or their purchased strap watches, chosen by the
 * "type" intent extra. onCreate sets up the action bar and passes the launch intent to
 * onNewIntent, which fetches the view model, sets the title and adapter, wires swipe-to-refresh
 * and a LiveData observer, then starts the first load. Every load sets isLoading and shows the
 * progress bar, and onFinishNetwork clears both when the view model's callback or an observer
 * fires. Only the purchased list is paged: its scroll listener is attached between onResume and
 * onPause and asks for further pages, tracked by page and isLoadMore.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.PremiumWatch3RowListAdapter
import com.nordador.watchmaker.adapters.recyclerview.StrapWatch3RowListAdapter
import com.nordador.watchmaker.architectures.livemodels.PurchasedWatchListViewModel
import com.nordador.watchmaker.bases.BaseActivity
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class PurchasedWatchListActivity : BaseActivity() {
    internal lateinit var purchasedWatchListViewModel: PurchasedWatchListViewModel
    /**
     * Guards against overlapping requests: set just before each request and cleared only by
     * onFinishNetwork.
     */
    internal var isLoading = false
    private var type: String? = null

    /**
     * Becomes false once the adapter holds as many items as the server's total count, and is reset
     * to true only by a clearing reload.
     */
    private var isLoadMore = true

    /**
     * 1-based page number for the purchased list, advanced before each follow-up request.
     */
    private var page = 1

    // Loads the next page once the end of a long enough list is reached
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager ?: return
            // Lists shorter than 30 items never trigger paging from this listener.
            if (manager.itemCount >= 30) {
                val firstVisibleView = manager.getChildAt(0) ?: return
                val firstItemPosition = manager.getPosition(firstVisibleView)
                // The end is reached when the first visible position plus the visible child count
                // equals the item count; e.g. 30 items, first visible 24 and 6 children gives 30,
                // so the next page is requested.
                if (manager.itemCount == firstItemPosition + recyclerView.childCount
                    && isLoadMore
                    && !isLoading
                ) {
                    getUserPurchasedWatchList(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchased_watch_list)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
        }

        // The launch intent goes through the same setup path as later intents.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // ViewModelProviders returns the activity's existing view model on repeat calls, so data
        // already loaded survives configuration changes.
        purchasedWatchListViewModel =
            ViewModelProviders.of(this).get(PurchasedWatchListViewModel::class.java)

        // Without a "type" extra nothing is wired up and type stays null, so onResume and onPause
        // skip the scroll listener.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type")
            when (type) {
                PURCHASED -> {
                    val title = findViewById<TextView>(R.id.txt_title)
                    title.text =
                        getString(R.string.activity_user_list_purchased_purchased_watch_face_title)

                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.adapter = PremiumWatch3RowListAdapter()

                    val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
                    refreshLayout.setOnRefreshListener {
                        getUserPurchasedWatchList()
                    }

                    purchasedWatchListViewModel.purchasedLiveData.observe(
                        this,
                        Observer { response ->
                            response ?: return@Observer

                            // Purchases with no watchSell are dropped, so a page can add fewer
                            // items than userPurchases holds.
                            val list = ArrayList<WatchSellModel>()
                            response.userPurchases.forEach {
                                it.watchSell?.let { watchSell -> list.add(watchSell) }
                            }
                            val premiumWatch3RowListAdapter =
                                recyclerView.adapter as? PremiumWatch3RowListAdapter
                            premiumWatch3RowListAdapter?.apply {
                                putItems(list)
                                // The adapter's itemCount is compared with the total count; e.g. a
                                // total of 45 with 45 items shown turns paging off.
                                if (itemCount >= response.count) {
                                    isLoadMore = false
                                }
                            }

                            onFinishNetwork()
                        })

                    getUserPurchasedWatchList()
                }
                STRAP -> {
                    val title = findViewById<TextView>(R.id.txt_title)
                    title.text =
                        getString(R.string.activity_user_list_purchased_strap_watch_face_title)

                    // The strap list is not paged: each call empties the adapter and reloads the
                    // whole list.
                    fun getPurchasedStrapWatches() {
                        // Ignores refresh requests while a request is already in flight.
                        if (isLoading) return
                        (findViewById<RecyclerView>(R.id.recycler_view).adapter as? StrapWatch3RowListAdapter)?.clearAdapter()

                        isLoading = true
                        findViewById<MaterialProgressBar>(R.id.progress).visibility =
                            View.VISIBLE
                        purchasedWatchListViewModel.getShopifyStrapPurchasedWatches(this) {
                            onFinishNetwork()
                        }
                    }

                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                    recyclerView.adapter = StrapWatch3RowListAdapter()

                    val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
                    refreshLayout.setOnRefreshListener {
                        getPurchasedStrapWatches()
                    }

                    purchasedWatchListViewModel.shopifyStrapLiveData.observe(
                        this,
                        Observer { model ->
                            if (model != null) {
                                val shopifyStrapAdapter =
                                    recyclerView.adapter as? StrapWatch3RowListAdapter
                                shopifyStrapAdapter?.apply {
                                    putItems(model.watches)
                                }
                            }

                            onFinishNetwork()
                        })

                    getPurchasedStrapWatches()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so it is attached only once while the
        // screen is visible.
        if (PURCHASED == type) {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.addOnScrollListener(onScrollListener)
        }
    }

    override fun onPause() {
        super.onPause()
        if (PURCHASED == type) {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.removeOnScrollListener(onScrollListener)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button closes the screen; the item is still passed on to the superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The default isClear=true restarts from page 1 and empties the adapter; false fetches the
     * next page for infinite scrolling.
     */
    private fun getUserPurchasedWatchList(isClear: Boolean = true) {
        if (isLoading) return

        if (isClear) {
            isLoadMore = true
            page = 1

            (findViewById<RecyclerView>(R.id.recycler_view).adapter as? PremiumWatch3RowListAdapter)?.clearAdapter()
        } else {
            // When the isLoading guard returns early, page is left unchanged, so no page is
            // skipped.
            page++
        }

        isLoading = true
        findViewById<MaterialProgressBar>(R.id.progress).visibility = View.VISIBLE
        purchasedWatchListViewModel.getUserPremiumWatchList(this, page) {
            onFinishNetwork()
        }
    }

    /**
     * Shared end point for both request callbacks and both observers: it allows the next request
     * and hides the refresh spinner and the progress bar.
     */
    internal fun onFinishNetwork() {
        isLoading = false

        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        findViewById<MaterialProgressBar>(R.id.progress).visibility = View.GONE
    }

    companion object {
        /**
         * Values expected in the "type" intent extra.
         */
        const val PURCHASED = "purchased"
        const val STRAP = "strap"
    }
}
