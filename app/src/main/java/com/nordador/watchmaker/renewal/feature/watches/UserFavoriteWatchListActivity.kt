/*
 * Loads a user's liked faces page by page into a two-column grid, with pull-to-refresh, a filter
 * drawer and, on one's own list, multi-select deletion. Every load goes through requestList: a
 * clearing call resets paging, cancels the pending page and empties the adapter, while scroll
 * calls append the next page. The fields page, isLoading and isLoadMore are shared by the scroll,
 * refresh, filter and delete callbacks and change only in requestList and onRequestFinished. Each
 * request is held in disposables until onDestroy.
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
import com.nordador.watchmaker.databinding.ActivityUserFavoriteWatchListBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.list.RenewalWatchListAdapter
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The faces a user liked (extra "userId"), 30 a page, narrowed by the filter drawer. On one's own list the delete
 * button switches to selection: "select all" ticks every face shown and the confirm button removes the ticked ones.
 */
class UserFavoriteWatchListActivity : BaseActivity() {

    private val binding by lazy { ActivityUserFavoriteWatchListBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val adapter = RenewalWatchListAdapter()
    private val disposables = CompositeDisposable()
    private var listRequest: Disposable? = null
    /**
     * Falls back to the signed-in account's id when no extra is given; if both are null the screen
     * finishes in onCreate.
     */
    private val userId by lazy { intent.getStringExtra("userId") ?: PreferenceUtil.instance(this).account?.userId }
    private var page = 1
    private var isLoading = false
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Returning here means no list, listener or request is ever set up for a screen without a
        // user.
        if (userId == null) {
            finish()
            return
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only at the bottom, so the next page is asked
                // for once the end is reached and the last page was full.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestList(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestList(true) }

        // Also true when the extra is missing, since userId then is the account's own id.
        val isMine = userId == PreferenceUtil.instance(this).account?.userId
        binding.btnDelete.visibility = if (isMine) View.VISIBLE else View.GONE
        // Runs before the check-all listener is attached, so resetting the checkbox here does not
        // call selectAll.
        setSelectMode(false)
        binding.btnDelete.setOnClickListener { setSelectMode(!adapter.isSelectMode) }
        binding.btnCheckAll.setOnCheckedChangeListener { _, isChecked -> adapter.selectAll(isChecked) }
        binding.btnDeleteConfirm.setOnClickListener { deleteSelected() }
        binding.btnFilter.setOnClickListener { binding.drawerLayout.openDrawer(binding.viewFilter) }
        binding.viewFilter.setOnFilterClickListener {
            binding.drawerLayout.closeDrawers()
            requestList(true)
        }
        requestList(true)
    }

    private fun setSelectMode(isOn: Boolean) {
        adapter.isSelectMode = isOn
        // Unticking fires the check-all listener only if the box was ticked, which then clears the
        // adapter's selection.
        binding.btnCheckAll.isChecked = false
        binding.layoutSelectAll.visibility = if (isOn) View.VISIBLE else View.GONE
        binding.btnDeleteConfirm.visibility = if (isOn) View.VISIBLE else View.GONE
    }

    private fun requestList(isClear: Boolean) {
        val userId = userId ?: return
        // A scroll append while a page is loading is dropped; a clearing call goes on and replaces
        // the pending request.
        if (isLoading && !isClear) return
        if (isClear) {
            // Disposing stops the old page's callbacks, so its items cannot land in the cleared
            // adapter; isLoading stays true until the new request ends.
            listRequest?.dispose()
            page = 1
            isLoadMore = true
            adapter.clearAdapter()
        }
        isLoading = true
        val filter = binding.viewFilter
        // Colors are sent only when some are picked, and the shape only when it is not -1.
        val params = mutableMapOf<String, Any?>("page" to page, "limit" to LIMIT)
        if (filter.colors.isNotEmpty()) params["colors"] = filter.colors
        if (filter.shape != -1) params["deviceShape"] = filter.shape
        disposables.add(viewModel.watchFaceRepository.requestGetFavoriteWatches(userId, params).subscribe({ response ->
            val list = response.body()?.watches.orEmpty()
            // Entries without a watch are dropped, and a present watchSell is copied onto its
            // watch.
            adapter.putItems(list.mapNotNull { item -> item.watch?.also { if (item.watchSell != null) it.watchSell = item.watchSell } })
            // Example: 30 items allow another page, 12 stop paging; a total of exactly 60 costs
            // one more request that returns 0 and stops.
            isLoadMore = list.size >= LIMIT
            // Advanced only on success, so after an error the next scroll asks for the same page
            // again.
            page++
            binding.emptyContent.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            onRequestFinished()
        }, {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
            onRequestFinished()
        }).also { listRequest = it })
    }

    private fun deleteSelected() {
        val userId = userId ?: return
        // With nothing ticked, no request is sent and select mode stays on.
        if (adapter.selected.isEmpty()) return
        disposables.add(viewModel.watchFaceRepository.requestDeleteFavoriteWatches(userId, adapter.selected.toTypedArray()).subscribe({
            // On success, select mode is left and the list reloads from page 1; on failure, the
            // ticks are kept.
            setSelectMode(false)
            requestList(true)
        }, {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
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
        // Disposes pending requests so their callbacks no longer touch this activity's views.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val LIMIT = 30
    }
}
