/*
 * Shows a user's purchased watches in one of two layouts. It fetches strap products first and
 * purchased premium items second. onViewCreated wires adapters, click handlers and two LiveData
 * observers, then requests the strap list. When strap data arrives it is stored and page 1 of
 * purchases is requested, so on first load the purchases observer knows whether straps exist
 * before it picks a layout. With no straps, purchases fill one paged list; with straps, it shows
 * either a strap-only list or a split layout with both lists, while page, isLoading and isLoadMore
 * are shared by the scroll listener, pull-to-refresh and the observers.
 */
package com.nordador.watchmaker.fragments.userwatchlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PurchasedWatchListActivity
import com.nordador.watchmaker.adapters.recyclerview.PremiumWatch3RowListAdapter
import com.nordador.watchmaker.adapters.recyclerview.StrapWatch3RowListAdapter
import com.nordador.watchmaker.adapters.recyclerview.userwatchlist.PremiumWatchListAdapter
import com.nordador.watchmaker.adapters.recyclerview.userwatchlist.StrapWatchListAdapter
import com.nordador.watchmaker.architectures.livemodels.UserWatchListPurchasedViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.views.EmptyMessageView

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class PurchasedFragment : Fragment() {

    companion object {
        /**
         * The id is stored in the arguments Bundle under the "userId" key, which onCreate reads
         * back; arguments are restored by the framework when the fragment is recreated.
         */
        fun newInstance(userId: String): PurchasedFragment {
            val fragment = PurchasedFragment()
            val args = Bundle()
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    private var userId: String? = null
    /**
     * True from the start of a page request until finishToRequest or the purchases observer clears
     * it; the scroll listener checks it so only one page request runs at a time.
     */
    private var isLoading = false
    private lateinit var purchasableAdapter: PremiumWatch3RowListAdapter
    private lateinit var strapOnlyAdapter: StrapWatch3RowListAdapter
    private lateinit var purchasedViewModel: UserWatchListPurchasedViewModel
    /**
     * Number of the last requested page: reset to 1 on a clearing load and incremented before each
     * load-more request.
     */
    private var page: Int = 1
    /**
     * Set false once the adapter holds at least the response's count, which stops further
     * scroll-triggered paging until the next clearing load.
     */
    private var isLoadMore: Boolean = true

    /**
     * Strap watches appended from each strap LiveData emission; whether it is empty decides which
     * layout the purchases observer builds.
     */
    private val strapWatchModels: ArrayList<WatchModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getString("userId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_purchased, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host activity none of the setup below runs.
        val activity = activity ?: return

        // The two 3-row adapters are kept as fields because the purchases observer later installs
        // one of them on recycler_view, depending on which branch applies.
        purchasableAdapter = PremiumWatch3RowListAdapter().apply {
            setFireBaseEvent {
                FBSendEvent.getInstance().sendEvent("mypage_click_watch_detail")
            }
        }
        strapOnlyAdapter = StrapWatch3RowListAdapter().apply {
            setFireBaseEvent {
                FBSendEvent.getInstance().sendEvent("mypage_click_watch_detail")
            }
        }

        // These two list adapters are attached now, and the observer later reads them back by
        // casting the RecyclerView's adapter, so those casts depend on this assignment.
        requireView().findViewById<RecyclerView>(R.id.premium_recycler_view).apply {
            adapter = PremiumWatchListAdapter().apply {
                setFireBaseEvent {
                    FBSendEvent.getInstance().sendEvent("mypage_click_watch_detail")
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.strap_watches_recycler_view).apply {
            adapter = StrapWatchListAdapter().apply {
                setFireBaseEvent {
                    FBSendEvent.getInstance().sendEvent("mypage_click_watch_detail")
                }
            }
        }

        // Pull-to-refresh restarts paging from page 1 and clears the single-list adapter.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    getUserPurchasedWatchList(true)
                }
            })

        // The header button and the whole section layout open the same screen with type
        // "purchased".
        requireView().findViewById<ImageButton>(R.id.btn_premium_list)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, PurchasedWatchListActivity::class.java).apply {
                        putExtra("type", "purchased")
                    })
                }
            })

        requireView().findViewById<ConstraintLayout>(R.id.layout_premium)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, PurchasedWatchListActivity::class.java).apply {
                        putExtra("type", "purchased")
                    })
                }
            })

        // The strap section button and layout both open the list screen with type "strap".
        requireView().findViewById<ImageButton>(R.id.btn_strap_watches)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, PurchasedWatchListActivity::class.java).apply {
                        putExtra("type", "strap")
                    })
                }
            })

        requireView().findViewById<ConstraintLayout>(R.id.layout_watches)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, PurchasedWatchListActivity::class.java).apply {
                        putExtra("type", "strap")
                    })
                }
            })

        purchasedViewModel = ViewModelProviders.of(this).get(UserWatchListPurchasedViewModel::class.java)
        // Emissions with null content are ignored; each non-null one triggers a fresh page-1
        // purchases request.
        purchasedViewModel.shopifyStrapLiveData.observe(viewLifecycleOwner,
            object : Observer<ProductWatchesModel?> {
                override fun onChanged(t: ProductWatchesModel?) {
                    t?.let {
                        // addAll appends to the existing list rather than replacing it.
                        strapWatchModels.addAll(t.watches)
                        // 워치 구매 리스트 가져오기
                        getUserPurchasedWatchList(true)
                    }
                }
            })

        purchasedViewModel.purchasedFragmentLiveData
            .observe(viewLifecycleOwner, object : Observer<PurchasedWatchListResponse?> {
                override fun onChanged(t: PurchasedWatchListResponse?) {
                    t?.let { it ->
                        var watchSellModels = arrayListOf<WatchSellModel>()
                        // Only purchases that carry a watchSell are shown; the others are skipped.
                        for (purchaseModel in it.userPurchases) {
                            val watchSell = purchaseModel.watchSell
                            if(watchSell == null) continue; // 워치셀이 없는 것은 넘어감
                            watchSellModels.add(watchSell)
                        }

                        // Without straps, the purchases appear in the single paged list on
                        // recycler_view.
                        if(strapWatchModels.size == 0) {
                            // 스트랩이 없을 경우
                            // 워치셀 프리미엄 워치만 처리함
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                                // Items are added before the adapter is set; setting the same
                                // adapter again each page makes the view bind the whole list
                                // again.
                                purchasableAdapter.putItems(watchSellModels)
                                adapter = purchasableAdapter
                            }

                            // Example: with count 45, page 1 leaves 30 items and paging continues;
                            // page 2 brings 45, 45 >= 45, so paging stops.
                            if(purchasableAdapter.itemCount >= it.count) {
                                isLoadMore = false
                            }
                            requireView().findViewById<EmptyMessageView>(R.id.view_empty_message).apply {
                                // The empty message is only updated in this no-strap branch.
                                visibility = if (purchasableAdapter.itemCount == 0) View.VISIBLE else View.GONE
                            }
                            // The request state is cleared before the visibility changes below.
                            finishToRequest()

                            // This branch shows the single list and hides the split layout.
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
                                .apply { visibility = View.VISIBLE }
                            requireView().findViewById<LinearLayout>(R.id.layout_all_purchased)
                                .apply { visibility = View.GONE }
                        } else {
                            // 스트랩이 있을 경우
                            if (watchSellModels.size == 0) { // 워치셀에 프리미엄이 없을 경우
                                // If straps exist but no purchase has a watchSell, recycler_view
                                // shows only the straps, and the layout visibility is left as it
                                // was.
                                requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                                    strapOnlyAdapter.putItems(strapWatchModels)
                                    adapter = strapOnlyAdapter
                                }
                            } else { // 워치셀에 프리미엄이 있을 경우
                                // 두개의 layout을 보여줌
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
                                    .apply { visibility = View.GONE }
                                // The split layout replaces the single list inside refresh_layout,
                                // so pull-to-refresh cannot be used while it is shown.
                                requireView().findViewById<LinearLayout>(R.id.layout_all_purchased)
                                    .apply { visibility = View.VISIBLE }

                                // 워치셀 프리미엄 모델
                                requireView().findViewById<RecyclerView>(R.id.premium_recycler_view)
                                    .apply {
                                        (adapter as PremiumWatchListAdapter).putItems(
                                            watchSellModels
                                        )
                                        // The same count rule as the single-list branch, applied
                                        // to the premium list adapter.
                                        if ((adapter as PremiumWatchListAdapter).itemCount >= it.count) {
                                            isLoadMore = false
                                        }
                                    }

                                // 쇼피파이 프리미엄 모델
                                requireView().findViewById<RecyclerView>(R.id.strap_watches_recycler_view)
                                    .apply {
                                        (adapter as StrapWatchListAdapter).putItems(strapWatchModels)
                                    }

                            }

                            // These three steps do the same as finishToRequest, covering both
                            // strap branches.
                            requireView().findViewById<MaterialProgressBar>(R.id.progress).apply {
                                visibility = View.GONE
                            }
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
                                isRefreshing = false
                            }
                            isLoading = false
                        }
                    }
                }
            })
        // Starts the whole load chain, and the callback clears the loading state and hides the
        // indicators.
        purchasedViewModel.getShopifyStrapPurchasedWatches(activity) {
            // 요청 종료
            finishToRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are added here and removed in onPause, so repeated resume cycles never
        // register the same listener twice.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(onScrollListener)
        requireView().findViewById<RecyclerView>(R.id.premium_recycler_view).addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeOnScrollListener(onScrollListener)
        requireView().findViewById<RecyclerView>(R.id.premium_recycler_view).removeOnScrollListener(onScrollListener)
    }

    /**
     * As a property initializer this runs when the fragment is constructed, so it exists before
     * onResume first uses it.
     */
    private val onScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if(recyclerView.layoutManager != null) {
                // Lists holding fewer than 30 items never trigger paging.
                if (recyclerView.layoutManager!!.itemCount >= 30) {
                    val rowFirst =
                        recyclerView.layoutManager!!.getChildAt(0)
                    if (rowFirst != null) {
                        // Detects that the last item is on screen: with 30 items, first visible
                        // position 24 and 6 children attached, 24 + 6 = 30 and the next page is
                        // requested.
                        if (recyclerView.layoutManager!!.itemCount == recyclerView.layoutManager!!.getPosition(
                                rowFirst
                            ) + recyclerView.childCount
                        ) {
                            if (isLoadMore && !isLoading) {
                                getUserPurchasedWatchList(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared end-of-request step: it clears the in-flight flag and stops both the progress bar and
     * the refresh spinner.
     */
    private fun finishToRequest() {
        isLoading = false
        requireView().findViewById<MaterialProgressBar>(R.id.progress)
            .apply { visibility = View.GONE }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            .apply { isRefreshing = false }
    }

    /**
     * A clearing load restarts from page 1; otherwise the next page is requested, and the list is
     * drawn only by the purchasedFragmentLiveData observer, not by this callback.
     */
    private fun getUserPurchasedWatchList(isClear: Boolean) {
        val activity = activity ?: return

        if(isClear) {
            isLoadMore = true
            page = 1
            // Only the single-list adapter is emptied here; the split-layout adapters keep their
            // items.
            purchasableAdapter.clearAdapter()
        } else {
            page++
        }
        requireView().findViewById<MaterialProgressBar>(R.id.progress)
            .apply { visibility = View.VISIBLE }
        isLoading = true
        // The callback resets loading state only; the progress bar shown above stays visible until
        // then.
        purchasedViewModel.getUserPremiumWatchList(activity, page) {
            finishToRequest()
        }
    }

    /**
     * Can be called by the host to allow or block pull-to-refresh; requireView throws if the
     * fragment has no view yet.
     */
    fun setEnabledRefreshLayout(isEnabled: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.apply {
            // The this@apply label targets the layout's property, because the parameter has the
            // same name and would shadow it.
            this@apply.isEnabled = isEnabled
        }
    }

}
