/*
 * Shows the NFT watches owned by the stored wallet address in a grid, loaded one page at a time.
 * onCreate sets up the grid from intent extras, observes the view model's LiveData and asks for
 * the first page. getWatchList builds the request parameters, and each response comes back through
 * the observer into NftListAdapter.putItems. The request path, the observer and the scroll
 * listener share isLoading, isLoadMore and pageKey: a request sets isLoading, and the observer
 * clears it through onFinishNetwork and saves the next page key. Pull-to-refresh starts again from
 * the first page, while scrolling to the end asks for the next one.
 */
package com.nordador.watchmaker.renewal.feature.nft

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
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.gms.ads.AdView

/** A tapped NFT opens its image in the viewer that handles the link. */
private fun nftItemClickListener(activity: android.app.Activity): (com.nordador.watchlib.renewal.data.nft.NftMeta) -> Unit = { nftMeta ->
    nftMeta.image?.let {
        try {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it)))
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }
}

class NftListActivity : BaseActivity() {
    private val binding by lazy { ActivityStandaloneListBinding.inflate(layoutInflater) }

    private val nftListAdapter by lazy {
        // Extras arrive as strings, so only a value equal to "true" (case ignored) shows titles,
        // and a missing extra gives false.
        val isVisibleText = intent.getStringExtra("isVisibleText").toBoolean()
        NftListAdapter(isVisibleText, nftItemClickListener(this))
    }
    private val nftListViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[NftListViewModel::class.java]
    }

    private var isLoadMore = true
    private var isLoading = false
    /**
     * Page size sent with every request, and also the smallest item count at which the scroll
     * listener will ask for more; a missing extra gives 30.
     */
    private val limit by lazy { intent.getStringExtra("limit")?.toInt() ?: 30 }
    /**
     * Cursor taken from the last response; it is sent only when a page is appended, never on a
     * fresh load.
     */
    private var pageKey: String? = null
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbarTitle.text = "NFT"

        with(binding.listStandalone) {
            // The layout must already supply a GridLayoutManager; a missing extra gives two
            // columns.
            val spanCount = intent.getStringExtra("spanCount")?.toInt() ?: 2
            (layoutManager as GridLayoutManager).spanCount = spanCount
            adapter = nftListAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            getWatchList()
        }

        // Runs for every response: items are appended, an empty or missing pageKey stops further
        // paging, and the empty message shows only when the grid holds no items.
        nftListViewModel.nftListResponseLiveData.observe(this) {
            nftListAdapter.putItems(it.list)
            if (!it.pageKey.isNullOrEmpty()) {
                pageKey = it.pageKey
            } else {
                isLoadMore = false
            }
            binding.viewEmptyMessage.visibility =
                if (nftListAdapter.itemCount == 0) View.VISIBLE else View.GONE
            onFinishNetwork()
        }
        getWatchList()

        adView = BannerAdController.getInstance().initAdMobByFrame(
            this, AdMobBannerType.BANNER, "ca-app-pub-0000000000000000/0000000000"
        )
        adView?.let { binding.adFrame.addView(it) }
        FBSendEvent.getInstance().sendEvent("nft_watch_list_enter")
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while the screen is resumed and is removed in onPause, so
        // it is never registered twice across resume cycles.
        binding.listStandalone.addOnScrollListener(onScrollListener)
        adView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.listStandalone.removeOnScrollListener(onScrollListener)
        adView?.pause()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getWatchList(isClear: Boolean = true) {
        // Ignores the call while a request is in flight, so refresh and scrolling cannot stack
        // requests.
        if (isLoading) return
        // requires check wallet presence through preference
        val nftWalletAddress =
            PreferenceUtil.instance(this).nftWalletAddress ?: run {
                binding.refreshLayout.isRefreshing = false
                return
            }
        val params = mutableMapOf<String, Any>(
            "ownerAddress" to nftWalletAddress,
            "channel" to "sbi",
            "os" to "a",
            "limit" to limit
        )
        // A fresh load turns paging back on and empties the list before the request; an append
        // adds the saved pageKey instead, if there is one.
        if (isClear) {
            isLoadMore = true
            nftListAdapter.clearAdapter()
        } else {
            pageKey?.let { params["pageKey"] = it }
        }
        // Stays true until the observer calls onFinishNetwork.
        isLoading = true
        showWaitProgress()
        nftListViewModel.getStandaloneList(params)
    }

    private fun onFinishNetwork() {
        isLoading = false
        hideWaitProgress()
        binding.refreshLayout.isRefreshing = false
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return
            if (layoutManager.itemCount < limit) return
            val firstItem = layoutManager.getChildAt(0) ?: return
            // Loads more once the last item is attached: with 30 items, first attached position 24
            // and 6 children, 24 + 6 equals 30, so the next page is requested.
            if (layoutManager.itemCount == layoutManager.getPosition(firstItem) + recyclerView.childCount && isLoadMore && !isLoading) {
                getWatchList(false)
            }
        }
    }
}
