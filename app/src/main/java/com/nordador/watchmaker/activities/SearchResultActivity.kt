/*
 * Searches watches by keyword through SearchResultWatchListViewModel and shows them in one list
 * whose adapter holds both the premium part and the free part. A new search replaces the whole
 * list from liveData. Scrolling to the bottom pages in more free watches through
 * moreWatchesLiveData, using the createdAt time of the last free watch as the cursor. keyword,
 * lastWatch, isLoading and isLoadMore are shared by these paths. onRequestFinished resets the
 * spinners and the empty message after any of them.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.adapters.recyclerview.SearchResultWatchListAdapter
import com.nordador.watchmaker.architectures.livemodels.SearchResultWatchListViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivitySearchResultBinding

/**
 * The faces found by a keyword (the "searchKeyword" extra, or what is typed in the search bar): the
 * first premium ones, with "see all" opening the premium search, then the free ones, more of them
 * as the list is scrolled to its end.
 */
class SearchResultActivity : BaseActivity() {

    private val binding by lazy { ActivitySearchResultBinding.inflate(layoutInflater) }
    private lateinit var viewModel: SearchResultWatchListViewModel
    private lateinit var adapter: SearchResultWatchListAdapter
    private var keyword = ""
    private var lastWatch: WatchModel? = null
    private var isLoading = false
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The first callback opens the premium search for the current keyword, and the second
        // scrolls the list to position 1.
        adapter = SearchResultWatchListAdapter({
            startActivity(Intent(this, SearchPremiumLabelActivity::class.java).putExtra("keyword", keyword))
        }, {
            binding.recyclerView.smoothScrollToPosition(1)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging needs a cursor, so nothing is asked for before a search has returned at
                // least one free watch.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading && lastWatch != null) requestMoreWatches()
            }
        })
        // Refreshing reruns the current keyword, and with an empty keyword it just ends at once.
        binding.refreshLayout.setOnRefreshListener { search(keyword) }
        binding.ivBackPress.setOnClickListener { finish() }
        binding.btnCancelKeyword.setOnClickListener { binding.editSearchBar.setText("") }
        binding.editSearchBar.setOnEditorActionListener { view, actionId, _ ->
            val typed = view.text.toString().trim()
            // Only the search action with non-blank text is consumed; returning false leaves other
            // actions to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && typed.isNotEmpty()) {
                search(typed)
                true
            } else false
        }

        viewModel = ViewModelProvider(this).get(SearchResultWatchListViewModel::class.java)
        viewModel.liveData.observe(this) { result ->
            adapter.clearAdapter()
            adapter.putAllItems(result)
            // Each new search resets the cursor to its own last free watch, or to null when it
            // found none.
            lastWatch = result.parseWatchesResponse.watches.lastOrNull()
            isLoadMore = result.parseWatchesResponse.watches.isNotEmpty()
            onRequestFinished()
        }
        viewModel.moreWatchesLiveData.observe(this) { response ->
            adapter.putItems(response.watches)
            // An empty page keeps the old cursor and sets isLoadMore to false, so paging stops.
            lastWatch = response.watches.lastOrNull() ?: lastWatch
            isLoadMore = response.watches.isNotEmpty()
            onRequestFinished()
        }

        search(intent.getStringExtra("searchKeyword") ?: "")
    }

    private fun search(keyword: String) {
        this.keyword = keyword
        binding.editSearchBar.setText(keyword)
        if (keyword.isEmpty()) {
            onRequestFinished()
            return
        }
        isLoading = true
        binding.progress.visibility = View.VISIBLE
        viewModel.requestSearch(this, keyword) { onRequestFinished() }
    }

    private fun requestMoreWatches() {
        // A last watch with no createdAt returns early without touching the loading state.
        val olderThan = lastWatch?.createdAt?.time ?: return
        isLoading = true
        binding.progress.visibility = View.VISIBLE
        viewModel.requestMoreWatches(this, keyword, olderThan) { onRequestFinished() }
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.progress.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.viewEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
