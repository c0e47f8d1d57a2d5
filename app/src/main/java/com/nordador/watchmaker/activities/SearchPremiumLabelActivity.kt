/*
 * Shows a paged list of search results for the keyword carried by the launching intent. onCreate
 * sends its intent through onNewIntent, which checks the keyword, sets up the toolbar, adapter,
 * pull-to-refresh and view model observer, then loads page 1. A scroll listener, attached only
 * between onResume and onPause, asks for further pages. The page, isLoadMore and isLoading fields
 * are shared by that listener, the observer and the request method.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.SearchPremiumLabelAdapter
import com.nordador.watchmaker.architectures.livemodels.SearchPremiumLabelViewModel
import com.nordador.watchmaker.bases.BaseActivity
import kotlinx.android.synthetic.main.activity_search_premium_label.*

class SearchPremiumLabelActivity : BaseActivity() {

    private lateinit var keyword: String
    private lateinit var searchPremiumLabelViewModel: SearchPremiumLabelViewModel

    // One-based page number: a refresh sets it back to 1 and each load-more adds one.
    private var page = 1
    // Turned off once the adapter holds response.count items. Only a refresh turns it back on.
    private var isLoadMore = true
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_premium_label)
        // First launch and later intents go through the same setup path.
        onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent == null) {
            finish()
            return
        }

        // A missing extra becomes an empty keyword, which the next check treats as a reason to
        // close the screen.
        keyword = intent.getStringExtra("keyword") ?: ""

        if (keyword.isEmpty()) {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = keyword
        }

        recycler_view.adapter = SearchPremiumLabelAdapter()
        refresh_layout.setOnRefreshListener { requestSearchWatchSellListByKeyword() }
        searchPremiumLabelViewModel = ViewModelProviders.of(this).get(SearchPremiumLabelViewModel::class.java)
        searchPremiumLabelViewModel.liveData.observe(this){
            it?.let { response ->
                (recycler_view.adapter as SearchPremiumLabelAdapter).run {
                    this.putItems(response.watchSells)
                    // Checked after putItems, so the message reflects all pages loaded so far, not
                    // just this response.
                    view_empty_message.visibility = if (itemCount == 0) View.VISIBLE else View.GONE

                    // For example, with a count of 45, paging stops once the adapter holds 45 or
                    // more items.
                    if (response.count <= this.itemCount) {
                        isLoadMore = false
                    }
                }

            }
            // Runs even when the response is null, so a null result still ends the loading state.
            isLoading = false
            progress.visibility = View.GONE
            refresh_layout.isRefreshing = false
        }
        requestSearchWatchSellListByKeyword()
    }

    override fun onResume() {
        super.onResume()
        recycler_view.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        recycler_view.removeOnScrollListener(onScrollListener)
    }

    // Loads the next page once the last item of the list becomes visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.layoutManager?.run {
                if (itemCount <= 0) return

                getChildAt(0)?.also {
                    // Detects that the last item is on screen. For example, 30 items with the
                    // first child at position 24 and 6 children attached gives 30, which requests
                    // the next page.
                    if (itemCount == getPosition(it) + recyclerView.childCount) {
                        if (isLoadMore && !isLoading) {
                            requestSearchWatchSellListByKeyword(false)
                        }
                    }
                }

            }
        }
    }

    // The default true restarts at page 1 and empties the adapter. Passing false keeps the items
    // and advances the page.
    private fun requestSearchWatchSellListByKeyword(isClear: Boolean = true) {
        if (isClear) {
            page = 1
            isLoadMore = true

            (recycler_view.adapter as SearchPremiumLabelAdapter).clearAdapter()
        } else {
            page++
        }

        isLoading = true
        progress.visibility = View.VISIBLE

        // The callback clears the same loading state as the observer.
        searchPremiumLabelViewModel.requestSearchWatchSellListByKeyword(this, keyword, page) {
            isLoading = false
            progress.visibility = View.GONE
            refresh_layout.isRefreshing = false
        }
    }
}
