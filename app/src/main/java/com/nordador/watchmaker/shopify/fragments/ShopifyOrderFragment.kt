/*
 * Shows a paged list of strap orders, twenty per page, with pull-to-refresh and load-more on
 * scroll. requestStrapOrders either resets to page 1 and clears the adapter, or moves to the next
 * page; it then marks loading and asks OrderViewModel for that page. Results arrive through the
 * view model's liveData. Its observer appends them, toggles the empty message and turns off
 * load-more once the adapter holds model.count items. The scroll listener and the observer share
 * isLoading and isLoadMore to stop duplicate or needless requests, and the listener is attached
 * only between onResume and onPause.
 */
package com.nordador.watchmaker.shopify.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchlib.models.shopify.StrapOrdersModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.adapters.ShopifyStrapOrdersAdapter
import com.nordador.watchmaker.shopify.architectures.livemodels.OrderViewModel
import com.nordador.watchmaker.views.EmptyMessageView

class ShopifyOrderFragment : Fragment() {

    private var isLoading = false
    private lateinit var orderViewModel: OrderViewModel
    private var isLoadMore = true
    private var page = 1
    private val limit = 20
    /**
     * Requests the next page when the last item of the list is laid out.
     */
    private val onScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            recyclerView.layoutManager?.apply {
                // Fewer items than one page means the first page already held everything, so no
                // further page is requested.
                if(itemCount < limit) {
                    return@onScrolled
                }
                if(getChildAt(0) == null) {
                    return@onScrolled
                }
                // Example: with 20 items, first visible position 14 and 6 visible children, 14 + 6
                // equals 20, so page 2 is requested unless a request is running or all orders are
                // loaded.
                if(itemCount == getPosition(getChildAt(0)!!) + recyclerView.childCount
                    && isLoadMore
                    && !isLoading) {
                    requestStrapOrders(false)
                }
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {

            return ShopifyOrderFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_strap, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set on refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {

                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                (recyclerView.adapter as ShopifyStrapOrdersAdapter).clear()
                // requestStrapOrders with its default isClear of true also clears the list and
                // resets to page 1.
                page = 1
                isLoadMore = true
                requestStrapOrders()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = ShopifyStrapOrdersAdapter()

            layoutManager = LinearLayoutManager(context)
        }

        orderViewModel = ViewModelProviders.of(this).get(OrderViewModel::class.java).apply {
            liveData.observe(viewLifecycleOwner, object : Observer<StrapOrdersModel?> {
                override fun onChanged(model: StrapOrdersModel?) {

                    model?.apply {

                        val recyclerView =
                            requireView().findViewById<RecyclerView>(R.id.recycler_view)
                        val adapter = recyclerView.adapter as ShopifyStrapOrdersAdapter
                        // putItems adds the page to the items already held, so model.count is
                        // compared with the running total below.
                        adapter.putItems(storeOrders)

                        requireView().findViewById<EmptyMessageView>(R.id.layout_empty).apply {
                            visibility = if (adapter.itemCount == 0) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                        // check load more
                        if(adapter.itemCount >= model.count) {

                            isLoadMore = false
                        }
                    }

                    // Called even when model is null, so the refresh spinner and isLoading are
                    // reset either way.
                    requestFinish()
                }
            })
        }

        requestStrapOrders()
    }

    override fun onResume() {
        super.onResume()

        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeOnScrollListener(onScrollListener)
    }

    /**
     * Sets isLoading, which the scroll listener checks, and shows the refresh spinner until
     * requestFinish runs.
     */
    private fun requestReady() {
        isLoading = true

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            isRefreshing = true
        }
    }

    private fun requestFinish() {
        isLoading = false

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            isRefreshing = false
        }
    }

    private fun requestStrapOrders(isClear: Boolean = true) {

        // Runs only while the fragment is attached to an activity, which is passed to the view
        // model as this@apply.
        activity?.apply {

            if(isClear) {
                isLoadMore = true
                page = 1
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
                (recyclerView.adapter as ShopifyStrapOrdersAdapter).clear()
            } else {
                // A load-more request moves on from the last page requested.
                page++
            }

            requestReady()

            // requestFinish is called both here and in the observer, so whichever runs clears
            // isLoading and the spinner.
            orderViewModel.getStrapOrders(this@apply, page, limit) {
                requestFinish()
            }
        }
    }
}
