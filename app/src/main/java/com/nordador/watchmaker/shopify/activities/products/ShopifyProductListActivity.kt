/*
 * Shows one product collection as a two-column grid. The collection comes from either a deep-link
 * URI's query parameters or intent extras, and a banner fragment may be added based on the layout
 * or product type. onNewIntent parses the input, sets up the views and starts the first request,
 * and the view model's LiveData then feeds each page into the adapter. The scroll listener,
 * pull-to-refresh and requestProducts share isLoadMore, isLoading and productPageCursor, so only
 * one request runs at a time and paging stops after a short page.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.Base64ConverterUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.adapters.ProductListAdapter
import com.nordador.watchmaker.shopify.architectures.livemodels.ProductListViewModel
import com.nordador.watchmaker.shopify.bases.ShopifyActivity
import com.nordador.watchmaker.shopify.fragments.MrTimeRossBannerFragment
import com.nordador.watchmaker.shopify.fragments.MrTimeStyleBannerFragment

import kotlinx.android.synthetic.main.activity_shopify_product_list.*

class ShopifyProductListActivity : ShopifyActivity() {
    private lateinit var productListViewModel: ProductListViewModel
    private lateinit var collectionId: String
    private lateinit var productType: String
    private lateinit var layoutType: String

    // Set to false when a page arrives with fewer than 30 products, so scrolling asks for no more
    // until a clearing request sets it back to true.
    private var isLoadMore = true
    private var isLoading = false
    // Null makes the next request fetch the first page; otherwise it holds the cursor that came
    // with the last page received.
    private var productPageCursor: String? = null

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return
            if (layoutManager.itemCount > 0) {
                val firstView = layoutManager.getChildAt(0) ?: return
                // Load the next page once the last item is on screen
                if (layoutManager.itemCount == layoutManager.getPosition(firstView) + recyclerView.childCount) {
                    if (isLoadMore && !isLoading) {
                        // Passing false keeps the current items and cursor, so the next page is
                        // appended after them.
                        requestProducts(false)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopify_product_list)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Sends the launching intent through onNewIntent, so a first launch and a later intent use
        // the same parsing and setup.
        onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        recycler_view.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()

        recycler_view.removeOnScrollListener(onScrollListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // On the URI path, the collection id is decoded from Base64, and a missing or undecodable
        // value becomes an empty string; layoutType copies productType.
        intent.data?.let {
            productType = it.getQueryParameter("product_type") ?: ""
            collectionId = Base64ConverterUtil.getCollectionIdFromBase64String(it.getQueryParameter("collection_number") ?: "") ?: ""
            layoutType = productType
        } ?: run {
            productType =  if (intent.hasExtra("product_type")) { intent.getStringExtra("product_type") } else { "" }
            collectionId =
                if (intent.hasExtra("collection_number")) { intent.getStringExtra("collection_number") } else { "" }
            layoutType =
                if (intent.hasExtra("layout_type")) { intent.getStringExtra("layout_type") } else { "" }
        }

        // Without a collection id there is nothing to load, so the activity closes before any view
        // or request is set up.
        if (collectionId.isEmpty()) {
            finish()
            return
        }

        // A non-empty layoutType takes precedence over productType when choosing the banner.
        val type = if (layoutType.isEmpty()) {
            productType
        } else {
            layoutType
        }

        val fragment: Fragment? = when (type) {
            "style" -> {
                img_logo.visibility = View.VISIBLE

                MrTimeStyleBannerFragment.newInstance()
            }
            "ross" -> {
                // For "ross", the refresh layout's top is constrained to the parent's top.
                refresh_layout.layoutParams = (refresh_layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }

                MrTimeRossBannerFragment.newInstance()
            }
            else -> {
                null
            }
        }

        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.layout_frame, it)
            }.commit()
        }

        recycler_view.apply {
            adapter = ProductListAdapter(productType)
            layoutManager = GridLayoutManager(applicationContext, 2)
        }
        refresh_layout.setOnRefreshListener {
            requestProducts()
        }

        if (!::productListViewModel.isInitialized) {
            productListViewModel = ViewModelProviders.of(this).get(ProductListViewModel::class.java)
            productListViewModel.productsLiveData.observe(this, Observer {
                // A null result is reported through commonNullError; in both cases requestFinish
                // clears the loading state.
                it?.let {
                    (recycler_view.adapter as ProductListAdapter).putItems(it.products)

                    productPageCursor = it.productPageCursor

                    // A page of fewer than 30 items is treated as the last page.
                    if (it.products.size < 30) {
                        isLoadMore = false
                    }
                } ?: run {
                    commonNullError()
                }
                requestFinish()
            })
        }

        requestProducts()
    }

    private fun requestReady() {
        isLoading = true; progress.visibility = View.VISIBLE
    }
    private fun requestFinish() {
        isLoading = false; progress.visibility = View.GONE; refresh_layout.isRefreshing = false
    }

    private fun requestProducts(isClear: Boolean = true) {
        // A refresh or scroll that arrives while a request is running is dropped rather than
        // queued.
        if (isLoading) return

        // A clearing request resets the paging state and empties the adapter, so the first page is
        // fetched again from scratch.
        if (isClear) {
            isLoadMore = true; productPageCursor = null
            (recycler_view.adapter as ProductListAdapter).clear()
        }

        requestReady()

        // The cursor decides whether to call the first-page request or the paginated one, and each
        // call is also passed requestFinish as its trailing lambda.
        if (productPageCursor == null) {
            productListViewModel.getProductsByCollection(this, collectionId) {
                requestFinish()
            }
        } else {
            productListViewModel.getProductsByCollectionPagination(this, collectionId, productPageCursor!!) {
                requestFinish()
            }
        }
    }
}
