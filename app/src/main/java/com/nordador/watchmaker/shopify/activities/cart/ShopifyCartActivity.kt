/*
 * Shows the Shopify cart and starts checkout, loading every store product page by page before
 * building the cart rows. onCreate refreshes the stored cart, wires the list and checkout button,
 * then observes two CheckoutViewModel streams. Product pages gather in productList until a page of
 * fewer than 30 arrives; then the cart model is rebuilt and either the filled list or the empty
 * message is shown. A checkout response is stored in ShopifyCartUtil and opens
 * ShopifyPaymentActivity with the checkout web URL plus the device language. requestReady and
 * requestFinish show and hide the progress bar, and the callbacks passed to view-model calls also
 * hide it.
 */
package com.nordador.watchmaker.shopify.activities.cart

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.shopify.activities.payment.ShopifyPaymentActivity
import com.nordador.watchmaker.shopify.adapters.CartAdapter
import com.nordador.watchmaker.shopify.architectures.livemodels.CheckoutViewModel
import com.nordador.watchmaker.shopify.bases.ShopifyActivity
import com.nordador.watchmaker.shopify.models.CheckoutResponseModel
import com.nordador.watchmaker.shopify.models.ProductResponseModel
import com.nordador.watchmaker.shopify.utils.ShopifyCartUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.EmptyMessageView
import com.nordador.watchmaker.views.FontableToolbar
import com.shopify.buy3.Storefront

class ShopifyCartActivity : ShopifyActivity() {

    /**
     * Assigned in onCreate before any click can reach onCheckout, which uses it.
     */
    internal lateinit var checkoutViewModel: CheckoutViewModel
    /**
     * Grows with each product page; the shown code only appends to it, never clears it.
     */
    internal val productList = ArrayList<Storefront.Product>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopify_cart)

        val toolbar = findViewById<FontableToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        ShopifyCartUtil.getInstance().updateCart(applicationContext)

        val recyclerView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        // Starts empty and is filled by putItems once the last product page arrives.
        recyclerView.adapter = CartAdapter()

        val btnCheckout = findViewById<Button>(R.id.btn_checkout)
        btnCheckout.setOnClickListener { onCheckout() }

        checkoutViewModel = ViewModelProviders.of(this)[CheckoutViewModel::class.java]
        // A null response goes to commonNullError; otherwise the progress bar is hidden, the
        // checkout is saved, the rows are refreshed and the payment screen opens.
        checkoutViewModel.checkOutLiveData.observe(this, Observer<CheckoutResponseModel> {
            if (it != null) {
                requestFinish()
                it.checkout?.run { ShopifyCartUtil.checkout = this }
                findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).run {
                    (adapter as CartAdapter).refreshItems()
                }
                val intent = Intent(applicationContext, ShopifyPaymentActivity::class.java)
                // Uses the first entry of locales from API 24 (N) and the single locale before it,
                // so a device in Korean yields a URL ending "&locale=ko".
                intent.putExtra("payment_url", it.checkout?.webUrl + "&locale=" + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resources.configuration.locales[0].language
                } else {
                    resources.configuration.locale.language
                })
                startActivity(intent)
            } else {
                commonNullError()
            }
        })

        checkoutViewModel.productsLiveData.observe(this, Observer<ProductResponseModel> {
            if (it != null) {
                // Adds each page before deciding whether to fetch more, so the final list holds
                // all pages.
                productList.addAll(it.products)
                // A full page means more products may follow, so fetch the next page
                if (it.products.size >= 30) {
                    // The next page comes back through this same observer, so fetching repeats
                    // until a page is short; pages of 30, 30 and 12 give 72 products, then the
                    // cart model is built.
                    checkoutViewModel.paginationAllProducts(this, it.productPageCursor) {
                        requestFinish()
                    }
                } else {
                    // Rebuilds the cart from the full product list, so cartList is read only after
                    // this call.
                    ShopifyCartUtil.getInstance().updateCartModel(applicationContext, productList)

                    // With no cart entries the checkout button only looks disabled; it stays
                    // clickable and onCheckout blocks it with a toast.
                    if (ShopifyCartUtil.getInstance().cartList.size == 0) {
                        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).run {
                            visibility = View.GONE
                        }

                        findViewById<EmptyMessageView>(R.id.layout_empty).run {
                            visibility = View.VISIBLE
                        }

                        findViewById<Button>(R.id.btn_checkout).run {
                            setBackgroundResource(R.drawable.btn_rect_empty)
                            setTextColor(ContextCompat.getColor(applicationContext, R.color.white_30))
                        }
                    } else {
                        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).run {
                            (adapter as CartAdapter).putItems(ArrayList(ShopifyCartUtil.getInstance().cartList.keys))
                            visibility = View.VISIBLE
                        }

                        findViewById<EmptyMessageView>(R.id.layout_empty).run {
                            visibility = View.GONE
                        }

                        findViewById<Button>(R.id.btn_checkout).run {
                            setBackgroundResource(R.drawable.btn_rect_light_green)
                            setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                        }
                    }
                    // Runs only after the final page, so the progress bar stays visible while more
                    // pages are loading.
                    requestFinish()
                }
            } else {
                commonNullError()
            }
        })

        // Shows the progress bar before the first product request; the callback hides it.
        requestReady()
        checkoutViewModel.getAllProducts(this) { requestFinish() }
    }

    internal fun requestReady() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }

    internal fun requestFinish() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    private fun onCheckout() {
        PreferenceUtil.instance(applicationContext).checkAccount(this) {
            // Stops when every entry has a count of 0, and also when the cart is empty (0 == 0):
            // counts 0 and 0 give 2 == 2 and are blocked, while counts 0 and 1 give 1 ≠ 2 and go
            // on.
            if (ShopifyCartUtil.getInstance().cartList.filter { it.value.count == 0 }.size == ShopifyCartUtil.getInstance().cartList.keys.size) {
                Toast.makeText(applicationContext, getString(R.string.term_empty_items), Toast.LENGTH_SHORT).show()
                return@checkAccount
            }
            // Saves the cart again right before sending it to checkout.
            ShopifyCartUtil.getInstance().updateCart(applicationContext)
            requestReady()
            // Without a user id the screen shows a toast and closes instead of requesting a
            // checkout.
            PreferenceUtil.instance(applicationContext).account?.userId?.run {
                checkoutViewModel.getCheckOut(this@ShopifyCartActivity, ShopifyCartUtil.getInstance().cartList, this) {
                    requestFinish()
                }
            } ?: run {
                Toast.makeText(applicationContext, getString(R.string.error_account_changed), Toast.LENGTH_SHORT).show()
                finish()
            }

            // Fires whenever the empty-cart check passes, including when the screen closes for
            // lack of a user id.
            FBSendEvent.instance.sendEvent("store_shopify_checkout")
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the exit event in onPause, so each visible period logs one enter and one
        // exit.
        FBSendEvent.instance.sendEvent("storestore_enter_shopify_cart")
    }

    override fun onPause() {
        super.onPause()
        FBSendEvent.instance.sendEvent("storestore_exit_shopify_cart")
    }
}
