/*
 * Pages premium wallpaper watches into a three-column grid by page number. requestWatchList either
 * resets to page 1 or moves on to the next page, and both the scroll listener at the list's bottom
 * and pull-to-refresh call it. isLoading keeps one request going at a time. isLoadMore ends paging
 * once the server's total is reached or a page comes back empty.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.PremiumWatch3RowListAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityPremiumWatchWallpaperListBinding
import io.reactivex.disposables.CompositeDisposable

/** The premium watch faces that come with a wallpaper, three in a row, a page of 30 at a time. */
class PremiumWatchWallpaperListActivity : BaseActivity() {

    private val binding by lazy { ActivityPremiumWatchWallpaperListBinding.inflate(layoutInflater) }
    private val adapter by lazy { PremiumWatch3RowListAdapter() }
    private val disposables = CompositeDisposable()
    /**
     * Page number of the latest request. It is advanced before the request is sent and stepped
     * back if that request fails.
     */
    private var page = 1
    private var isLoading = false
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestWatchList(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestWatchList(true) }
        requestWatchList(true)
    }

    private fun requestWatchList(isClear: Boolean) {
        // Any call made during a load is dropped, a refresh included, and the running request
        // clears the refresh spinner when it ends.
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
            adapter.clearAdapter()
        } else {
            page++
        }
        isLoading = true
        binding.progress.visibility = View.VISIBLE
        disposables.add(
            MrTimeAPIController.getInstance().requestWallpaperPremiumWatchList(page)
                .subscribe({ response ->
                    adapter.putItems(response.watchSells)
                    // With a count of 45, page 1 brings 30 items, so 45 > 30 allows more. Page 2
                    // brings 15 more, 45 > 45 fails and paging stops.
                    isLoadMore = response.count > adapter.itemCount && response.watchSells.isNotEmpty()
                    binding.viewEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    onRequestFinished()
                }, {
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                    // Undoing the increment lets the next scroll retry the same page. A failed
                    // restart is already on page 1.
                    if (!isClear) page--
                    onRequestFinished()
                })
        )
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.progress.visibility = View.GONE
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
