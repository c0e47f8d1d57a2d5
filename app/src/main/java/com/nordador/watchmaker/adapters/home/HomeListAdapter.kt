/*
 * Every section type is handled by one of the delegates, all registered with an
 * AdapterDelegatesManager in init. View types, view holders and binding go through the manager,
 * while attach and detach go straight to the delegate list. putItems filters the incoming list and
 * replaces items, and hideAds drops ad sections later. The multi-banner delegate has its own field
 * so its auto scroll can be paused and resumed from the screen.
 */
package com.nordador.watchmaker.adapters.home

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordador.watchlib.models.home.HomeAdsModel
import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchmaker.adapters.home.premium.HomePremiumMainDelegate
import com.nordador.watchmaker.adapters.home.premium.HomePremiumSection1Delegate
import com.nordador.watchmaker.adapters.premiumlabel.PLWatchSellMultiBannerAdapterDelegate
import com.nordador.watchmaker.adapters.premiumlabel.free.PLWatchSellFreeDelegate
import com.nordador.watchmaker.adapters.premiumlabel.newest.PLWatchSellNewestDelegate
import com.nordador.watchmaker.adapters.premiumlabel.popular.PLWatchSellPopularDelegate
import com.nordador.watchmaker.adapters.premiumlabel.subscription.PLWatchListOnlySubscriptionDelegate
import com.nordador.watchmaker.libs.adapterdelegates3.AdapterDelegatesManager
import com.nordador.watchmaker.renewal.feature.main.designermarket.DesignerMarketBrandListDelegate
import com.nordador.watchmaker.renewal.feature.main.home.HomeQuickButtonDelegate

/**
 * The sections of a home list (the home feed and the premium label shop), each drawn by the delegate
 * that claims its type. Sections no delegate draws are left out; ad sections are left out once ads
 * are removed. The fragment, when given, is the one that shows the list.
 */
class HomeListAdapter(activity: Activity, fragment: Fragment? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binds the same ArrayList<HomeModel> that is held in items.
     */
    private val delegatesManager = AdapterDelegatesManager<ArrayList<HomeModel>>()
    private val multiBannerDelegate = PLWatchSellMultiBannerAdapterDelegate(Glide.with(activity))
    /**
     * Order matters here: attach and detach look delegates up by view type, used as an index into
     * this list.
     */
    private val delegates = listOf(
        HomeCarouselDefaultDelegate(),
        HomeCarouselStandaloneDelegate(),
        HomePremiumSection1Delegate(),
        HomePremiumMainDelegate(),
        HomeQuickButtonDelegate(),
        DesignerMarketBrandListDelegate(Glide.with(activity)),
        multiBannerDelegate,
        PLWatchSellPopularDelegate(),
        PLWatchSellNewestDelegate(),
        PLWatchSellFreeDelegate(),
        PLWatchListOnlySubscriptionDelegate()
    )
    private val items = ArrayList<HomeModel>()

    init {
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    fun putItems(list: ArrayList<HomeModel>, isRemovedAds: Boolean) {
        items.clear()
        list.forEach { item ->
            val drawn = delegates.any { it.isForViewType(arrayListOf(item), 0) }
            // For example, with ads removed, a HomeAdsModel is skipped even if a delegate can draw
            // it.
            if (drawn && !(isRemovedAds && item is HomeAdsModel)) items.add(item)
        }
        notifyDataSetChanged()
    }

    fun hideAds() {
        // removeAll reports whether anything was removed, so the list is refreshed only when an ad
        // section was present.
        if (items.removeAll { it is HomeAdsModel }) notifyDataSetChanged()
    }

    fun resumeAutoScrollMultiBanner() = multiBannerDelegate.resumeAutoScroll()

    fun pauseAutoScrollMultiBanner() = multiBannerDelegate.pauseAutoScroll()

    /** Stops what keeps running in the list's views: the multi-banner's auto scroll. */
    fun stopPreviewView() = multiBannerDelegate.pauseAutoScroll()

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Relies on the manager's view types matching the delegates' positions in delegates, in
        // the order they were added in init.
        delegates[holder.itemViewType].onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates[holder.itemViewType].onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int = items.size
}
