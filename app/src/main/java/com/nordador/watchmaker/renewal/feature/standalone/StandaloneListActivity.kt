/*
 * Shows a paged grid of standalone watches, with pull-to-refresh, a banner ad and an empty-state
 * message. getWatchList turns the intent's string extras into request parameters, sets isLoading
 * and asks StandaloneListViewModel to load. The LiveData observer appends each page to the adapter
 * and clears isLoading through onFinishNetwork. The scroll listener is attached only between
 * onResume and onPause, and asks for the next page while isLoadMore holds. isLoading keeps at most
 * one request in flight, and isLoadMore stops paging once the server reports no next page.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.home.AdMobBannerType
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityStandaloneListBinding
import com.google.android.gms.ads.AdView

class StandaloneListActivity : BaseActivity() {

    companion object {
        const val TYPE_LATEST = "latest"
    }

    private val binding by lazy { ActivityStandaloneListBinding.inflate(layoutInflater) }
    private val standaloneListViewModel: StandaloneListViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        )[StandaloneListViewModel::class.java]
    }
    private val standaloneListAdapter: StandaloneListAdapter by lazy {
        // The extra is read as a string, and toBoolean gives true only for "true" in any case, so
        // a missing extra hides titles and authors.
        StandaloneListAdapter(intent.getStringExtra("isVisibleText").toBoolean()) { standaloneWatchModel ->
            StandaloneDetailActivity.open(
                this@StandaloneListActivity, standaloneWatchModel.slug,
            )
        }
    }
    private var isLoading = false

    private var isLoadMore = true
    private var adView: AdView? = null

    /**
     * A "limit" extra that is not a number throws NumberFormatException on first use; with no
     * extra the page size is 30.
     */
    private val limit: Int by lazy {
        val limit = intent.getStringExtra("limit")
        limit?.toInt() ?: 30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        binding.listStandalone.run {
            // The cast relies on the layout declaring a GridLayoutManager; any other manager
            // throws ClassCastException.
            layoutManager =
                (layoutManager as GridLayoutManager).apply {
                    spanCount = intent.getStringExtra("spanCount")?.toInt() ?: 3
                }
            adapter = standaloneListAdapter
        }

        // A refresh reloads from the first page, but it is ignored while a load is running; the
        // spinner then stops when that load finishes.
        binding.refreshLayout.setOnRefreshListener { getWatchList() }

        standaloneListViewModel.standaloneListResponseLiveData.observe(this) { response ->
            if (response != null) standaloneListAdapter.run {
                binding.toolbarTitle.text = response.title
                putItems(response.standaloneWatches)
                // A null hasNext stops paging just as false does.
                if (response.hasNext != true) isLoadMore = false
                if (standaloneWatchModelList.isEmpty()) {
                    binding.viewEmptyMessage.visibility = View.VISIBLE
                } else {
                    binding.viewEmptyMessage.visibility = View.GONE
                }
            }
            onFinishNetwork()
        }

        getWatchList()

        adView = BannerAdController.getInstance().initAdMobByFrame(
            this,
            AdMobBannerType.BANNER,
            "ca-app-pub-0000000000000000/0000000000"
        )

        adView?.let {
            binding.adFrame.addView(it)
        }

        FBSendEvent.getInstance().sendEvent("standalone_watch_list_enter")

    }

    override fun onResume() {
        super.onResume()
        // Adding the listener here and removing it in onPause keeps it from being registered twice
        // and stops paging while the screen is hidden.
        binding.listStandalone.addOnScrollListener(onScrollListener)

        adView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.listStandalone.removeOnScrollListener(onScrollListener)

        adView?.pause()
    }

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy so that it is released while the activity is
        // still alive.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getWatchList(isClear: Boolean = true) {
        if (isLoading) return
        // Only extras with String values are copied; getStringExtra returns null for other types,
        // so those are skipped.
        val hashMap = mutableMapOf<String, Any>().also { hashMap ->
            intent.extras?.keySet()?.forEach {
                intent.getStringExtra(it)?.let { value ->
                    hashMap[it] = value
                }
            }
        }
        // This replaces any string "limit" copied from the extras with the parsed Int.
        hashMap["limit"] = limit
        // A clear load resets paging and empties the list. A next-page load sends the last item's
        // objectId as lastId, so with 30 items held, the cursor is the objectId of item 29.
        if (isClear) {
            isLoadMore = true
            standaloneListAdapter.clearAdapter()
        } else {
            standaloneListAdapter.standaloneWatchModelList.lastOrNull()?.objectId?.let { id ->
                hashMap["lastId"] = id
            }
        }
        // isLoading is set before the request and cleared only in onFinishNetwork, which keeps the
        // guard above and in the scroll listener from sending a second request.
        isLoading = true
        showWaitProgress()

        standaloneListViewModel.getStandaloneList(hashMap)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            with(recyclerView.layoutManager ?: return) {
                val listCount = itemCount
                // No paging is tried until at least one full page of limit items is loaded.
                if (listCount < limit) return@with
                val firstVisibleItem = getChildAt(0) ?: return@with
                // This is the adapter position of the first attached child.
                val lastVisibleItem = getPosition(firstVisibleItem)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = itemCount
                // With 30 items, a first position of 21 and 9 attached children, 21 + 9 == 30, so
                // the next page is requested.
                if (totalItemCount == lastVisibleItem + visibleItemCount) {
                    if (isLoadMore && !isLoading) {
                        getWatchList(false)
                    }
                }
            }
        }
    }

    private fun onFinishNetwork() {
        isLoading = false
        hideWaitProgress()
        binding.refreshLayout.isRefreshing = false
    }
}
