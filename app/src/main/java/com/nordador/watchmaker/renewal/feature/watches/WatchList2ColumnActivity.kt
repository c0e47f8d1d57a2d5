/*
 * Lists purchased faces in a two-column grid, 30 a page, with pull-to-refresh and loading of the
 * next page at the end of the list. It reads no intent extras and passes no user id, only page and
 * LIMIT, to the repository. page, isLoading and isLoadMore are shared by the scroll and refresh
 * callbacks, and onRequestFinished releases the loading flag after success or failure.
 */
package com.nordador.watchmaker.renewal.feature.watches

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityWatchList2columnBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.list.RenewalWatchListAdapter
import io.reactivex.disposables.CompositeDisposable

/**
 * A user's faces two in a row (extras "userId" and "type"; the coupon screen opens it with type "purchased"): the
 * faces the signed-in user bought, 30 a page, the next page asked for at the end of the list.
 */
class WatchList2ColumnActivity : BaseActivity() {

    private val binding by lazy { ActivityWatchList2columnBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val adapter = RenewalWatchListAdapter()
    private val disposables = CompositeDisposable()
    private var page = 1
    private var isLoading = false
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarTitle.setText(R.string.activity_user_list_purchased_purchased_watch_face_title)
        binding.watchList.layoutManager = GridLayoutManager(this, 2)
        binding.watchList.adapter = adapter
        binding.watchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestList(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestList(true) }
        requestList(true)
    }

    private fun requestList(isClear: Boolean) {
        // Unlike an append, a clearing refresh is also dropped while a page loads; the refresh
        // spinner is stopped when that page finishes.
        if (isLoading) return
        if (isClear) {
            page = 1
            isLoadMore = true
            adapter.clearAdapter()
        }
        isLoading = true
        disposables.add(viewModel.watchFaceRepository.requestUserPurchasedWatchList(page, LIMIT).subscribe({ response ->
            val purchases = response.body()?.userPurchases.orEmpty()
            // A purchase is shown only if it has a watchSell with a watch, and the sell is
            // attached to that watch.
            adapter.putItems(purchases.mapNotNull { p -> p.watchSell?.let { sell -> sell.watch?.also { it.watchSell = sell } } })
            // Counts purchases, not shown faces, so skipped purchases still keep paging going when
            // the page was full.
            isLoadMore = purchases.size >= LIMIT
            // Not advanced on error, so the failed page is retried on the next scroll.
            page++
            binding.emptyContent.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            onRequestFinished()
        }, {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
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

    companion object {
        private const val LIMIT = 30
    }
}
