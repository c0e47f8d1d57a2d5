/*
 * Shows a paged list of premium watches for one category, which is picked by an int intent extra,
 * with a banner ad and pull-to-refresh. onCreate stores the category, sets the toolbar title and
 * analytics event, adds the banner, then calls onNewIntent. onNewIntent installs a fresh adapter,
 * hooks refresh, observes the view model's live data and requests page 1. getPremiumWatchList sets
 * isLoading and dispatches by category; the observer appends items, recomputes isLoadMore and
 * clears isLoading. The scroll listener is attached only between onResume and onPause and asks for
 * the next page when the list end is reached.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.home.AdMobBannerType
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.PremiumWatch3RowListAdapter
import com.nordador.watchmaker.architectures.livemodels.PremiumWatchListViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityPremiumWatchNewestListBinding
import com.nordador.watchmaker.renewal.event.halloween.HalloweenManager
import com.nordador.watchmaker.renewal.feature.common.CommonAppLovin
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.gms.ads.AdView

class PremiumWatchNewestListActivity : BaseActivity() {
    private var adView: AdView? = null
    private val binding: ActivityPremiumWatchNewestListBinding by lazy { ActivityPremiumWatchNewestListBinding.inflate(layoutInflater) }
    private lateinit var premiumWatchListViewModel: PremiumWatchListViewModel

    /**
     * Defaults to newest; any value matching no constant falls into the else branches, which load
     * the newest list.
     */
    private var category = VALUE_CATEGORY_NEWEST
    /**
     * Stays true while the response's total count exceeds the items already shown.
     */
    private var isLoadMore: Boolean = true
    /**
     * Blocks overlapping requests: set before each request and cleared in the live-data observer.
     */
    private var isLoading = false
    /**
     * One-based; reset to 1 on refresh and incremented before each load-more request.
     */
    private var page = 1

    // Loads the next page once the last item becomes visible
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.layoutManager?.let {
                // Returns on an empty list or before any child is laid out, so the non-null
                // assertion on the next line cannot fail.
                if (0 >= it.itemCount || it.getChildAt(0) == null) return

                // Detects that the last item is laid out, e.g. 30 items, first child at position
                // 24 and 6 children gives 24 + 6 == 30.
                if (it.itemCount == it.getPosition(it.getChildAt(0)!!) + recyclerView.childCount) {
                    if (isLoadMore && !isLoading) {
                        getPremiumWatchList(false)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        category = intent.getIntExtra(KEY_CATEGORY, VALUE_CATEGORY_NEWEST)
        intent.removeExtra(KEY_CATEGORY)

        when(category) {
            VALUE_CATEGORY_FREE -> {
                binding.toolbar.title = getString(R.string.tk_original_free)
                FBSendEvent.getInstance().sendEvent("pd_enter_free")

                // The rewarded ad is set up only for users who have not removed ads, and the
                // lambda passed in calls showRewardedAd.
                if(!PreferenceUtil.instance(this).isRemoveAd()) {
                    val lovin = CommonAppLovin(this)
                    lovin.initRewardedAd("YOUR_APPLOVIN_AD_UNIT_ID", {
                        lovin.showRewardedAd()
                    })
                }
            }
            VALUE_CATEGORY_SUBS_ONLY -> {
                binding.toolbar.title = getString(R.string.tk_original_section_subs_only)
                FBSendEvent.getInstance().sendEvent("pd_enter_subs_only")
                HalloweenManager.getInstance().setEventIcon(this, binding.root, 1)
            }
            VALUE_CATEGORY_POPULAR -> {
                binding.toolbar.title = getString(R.string.activity_pl_popular_title)
                FBSendEvent.getInstance().sendEvent("pd_enter_popular")
            }
            VALUE_CATEGORY_NEWEST -> {
                binding.toolbar.title = getString(R.string.tk_original_section_newest)
                FBSendEvent.getInstance().sendEvent("pd_enter_newest")
            }
            else -> {
                FBSendEvent.getInstance().sendEvent("pd_enter_newest")
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let{
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }

        // The banner may be null and is only added to the frame when present; the reference is
        // kept for resume, pause and destroy.
        adView = BannerAdController.getInstance().initAdMobByFrame(
            this, AdMobBannerType.BANNER,
            "YOUR_ADMOB_BANNER_AD_UNIT_ID"
        )?.also {
            binding.adFrame.addView(it)
        }

        // Reuses onNewIntent so first creation and later intents run the same adapter, observer
        // and first-page setup.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new adapter drops any previous items; the optional "type" string extra is passed to
        // it.
        binding.recyclerView.adapter = PremiumWatch3RowListAdapter().apply {
            if(intent.hasExtra("type")) {
                intent.getStringExtra("type")?.let{
                    setType(it)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            getPremiumWatchList()
        }

        ViewModelProvider(this).get(PremiumWatchListViewModel::class.java).also {
            premiumWatchListViewModel = it
        }.liveData.observe(this) { response ->
            response?.let {
                (binding.recyclerView.adapter as PremiumWatch3RowListAdapter).apply {
                    putItems(it.watchSells)

                    // With count 45 and 30 items paging continues; at 45 items it stops.
                    isLoadMore = it.count > itemCount
                    binding.viewEmptyMessage.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
                }
            }
            // Cleared even for a null response, so a failed load does not block later requests.
            isLoading = false

            binding.progress.visibility = View.GONE
            binding.refreshLayout.isRefreshing = false
        }

        getPremiumWatchList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Finishes on the up button, then still hands the item to the superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.addOnScrollListener(onScrollListener)
        adView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(onScrollListener)
        adView?.pause()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    private fun getPremiumWatchList(isClear: Boolean = true) {
        // Calls made while a request is in flight are dropped, including refreshes and scroll
        // triggers.
        if (isLoading) return

        // A clearing load empties the adapter and re-enables paging from page 1.
        if (isClear) {
            isLoadMore = true
            page = 1

            (binding.recyclerView.adapter as PremiumWatch3RowListAdapter).clearAdapter()
        } else {
            page++
        }

        isLoading = true
        binding.progress.visibility = View.VISIBLE

        when(category) {
            VALUE_CATEGORY_FREE -> {
                // Each request is given a lambda that finishes the activity.
                premiumWatchListViewModel.requestFreePremiumWatchList(this, page, {
                    finish()
                })
            }
            VALUE_CATEGORY_SUBS_ONLY -> {
                premiumWatchListViewModel.requestSubsOnlyPremiumWatchList(this, page, {
                    finish()
                })
            }
            VALUE_CATEGORY_POPULAR -> {
                premiumWatchListViewModel.requestPopularPremiumWatchList(this, page, {
                    finish()
                })
            }
            else -> premiumWatchListViewModel.requestPremiumWatchList(this, page, {
                finish()
            })
        }
    }

    /**
     * Values for the KEY_CATEGORY int extra that callers put in the starting intent.
     */
    companion object {
        const val KEY_CATEGORY = "category"
        const val VALUE_CATEGORY_NEWEST = 0
        const val VALUE_CATEGORY_FREE = 1
        const val VALUE_CATEGORY_SUBS_ONLY = 2
        const val VALUE_CATEGORY_POPULAR = 3
    }
}
