/*
 * Pages a filtered list of the newest watch faces into a grid. requestWatchList either starts over
 * or appends, and the scroll listener, pull-to-refresh and the filter drawer all feed into it.
 * Each page is keyed by the creation time of the last face received. isLoading, isLoadMore and
 * lastWatch are the shared state: they keep one page request going at a time and stop paging after
 * an empty page. disposables holds the running request so a restart or onDestroy can cancel it.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.WatchListInThreeRowAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityWatchList2columnBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * The newest free watch faces, two in a row, 30 a page: each next page is asked for the faces
 * older than the last one shown. The filter drawer narrows the list by type and shape.
 */
class NewestWatchActivity : BaseActivity() {

    private lateinit var binding: ActivityWatchList2columnBinding
    private val disposables = CompositeDisposable()
    private val adapter by lazy { WatchListInThreeRowAdapter(this) }
    /**
     * Last face received. Its createdAt time is the cursor for the next page, and null means start
     * from the top.
     */
    private var lastWatch: WatchModel? = null
    private var isLoading = false
    /**
     * Turns false after a page comes back empty, which stops the scroll listener from asking again
     * until a restart.
     */
    private var isLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchList2columnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.watchList.layoutManager = GridLayoutManager(this, 2)
        binding.watchList.adapter = adapter
        binding.watchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires once the list can't scroll further down, and only if another page may
                // exist and none is loading.
                if (!recyclerView.canScrollVertically(1) && isLoadMore && !isLoading) requestWatchList(false)
            }
        })
        binding.refreshLayout.setOnRefreshListener { requestWatchList(true) }
        binding.viewFilter.setOnFilterClickListener {
            binding.drawerLayout.closeDrawers()
            requestWatchList(true)
            FBSendEvent.getInstance().filterApply("newest_filter_apply", binding.viewFilter.watchType, binding.viewFilter.colors, binding.viewFilter.shape)
        }

        requestWatchList(true)
    }

    private fun requestWatchList(isClear: Boolean) {
        // An append while a request runs is dropped. A restart goes ahead and cancels the running
        // request below.
        if (isLoading && !isClear) return
        if (isClear) {
            // Clearing the disposables drops the old subscription, so its late result can't land
            // in the freshly emptied list.
            disposables.clear()
            lastWatch = null
            isLoadMore = true
            adapter.clearAdapter()
        }
        isLoading = true
        val filter = binding.viewFilter
        // -1 asks for the first page. Otherwise a last createdAt time of 5000 gives olderThan
        // 5000.
        val olderThan = lastWatch?.createdAt?.time ?: -1L
        disposables.add(
            MrTimeAPIController.getInstance().requestWatchList(filter.watchType, filter.colors, filter.shape, olderThan)
                .subscribe({ response ->
                    adapter.putItems(response.watches)
                    // An empty page keeps the previous cursor, so a later call still starts after
                    // the last face shown.
                    lastWatch = response.watches.lastOrNull() ?: lastWatch
                    isLoadMore = response.watches.isNotEmpty()
                    // The empty view follows the whole list, not this page, so it shows only when
                    // nothing has loaded at all.
                    binding.emptyContent.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    onRequestFinished()
                }, {
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                    onRequestFinished()
                })
        )
    }

    private fun onRequestFinished() {
        isLoading = false
        binding.refreshLayout.isRefreshing = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_watch_list_toolbar, menu)
        // The shared toolbar menu is reused here with its follow item hidden.
        menu.findItem(R.id.action_follow).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_filter -> binding.drawerLayout.openDrawer(binding.viewFilter)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
