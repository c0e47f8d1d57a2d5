/*
 * Shows designer-market watches in a two-column grid and fetches them one page at a time. Three
 * fields drive the paging: page is the next page to ask for, isLoading blocks overlapping
 * requests, and isLoadMore holds the server's hasNext. The first load and each pull-to-refresh
 * start again from page 1 with an emptied adapter. Reaching the bottom of the list asks for the
 * next page while more remains. Every finished request, whether it succeeded or failed, goes
 * through onRequestFinished, which clears isLoading and the refresh spinner.
 */
package com.nordador.watchmaker.renewal.feature.main.designermarket

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityDesignerMarketCommonListBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.list.RenewalWatchListAdapter
import io.reactivex.disposables.CompositeDisposable

/**
 * The designer-market faces on sale of one brand (extra "marketId") or one section (extra "sectionId"), a page at
 * a time while the server says there is more.
 */
class DesignerMarketCommonListActivity : BaseActivity() {

    private val binding by lazy { ActivityDesignerMarketCommonListBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val adapter = RenewalWatchListAdapter()
    private val disposables = CompositeDisposable()
    /**
     * This is advanced only on success, so a failed page is requested again on the next attempt.
     */
    private var page = 1
    private var isLoading = false
    /**
     * It starts true so that the first bottom-reached check can load, and it becomes false once a
     * response lacks hasNext == true.
     */
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false when the list cannot move further down, which
                // means the last row is on screen.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestWatchList(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestWatchList(true) }
        requestWatchList(true)
    }

    private fun requestWatchList(isClear: Boolean) {
        // A refresh pulled while a page is still loading is dropped here, and that running
        // request's onRequestFinished stops the spinner.
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
            // The grid is emptied before the request is sent, so it stays blank until page 1
            // arrives.
            adapter.clearAdapter()
        }
        isLoading = true
        // For example, after two successful pages this sends page 3.
        val params = mutableMapOf<String, Any>("page" to page)
        intent.getStringExtra("marketId")?.let { params["marketId"] = it }
        // Both extras are forwarded when present, and neither is required.
        intent.getStringExtra("sectionId")?.let { params["sectionId"] = it }
        disposables.add(viewModel.designerMarketRepository.requestDesignerMarketWatchList(params).subscribe({ response ->
            response.sectionTitle?.let { supportActionBar?.title = it }
            adapter.putItems(response.list.orEmpty())
            // A null hasNext counts as having no more pages.
            isLoadMore = response.hasNext == true
            page++
            binding.viewEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            onRequestFinished()
        }, {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
            // A failure leaves page and isLoadMore unchanged, so scrolling to the bottom again
            // retries the same page.
            onRequestFinished()
        }))
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.refreshLayout.isRefreshing = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
