/*
 * Loads the "payment_url" page in a full-screen WebView and decides on leaving whether the stored
 * checkout turned into an order. Back walks the web history first; back at the first page, or the
 * home button, calls leave. If a checkout is stored, leave polls it through CheckoutViewModel
 * before finishing, and the checkOutLiveData observer empties the cart when the answer carries an
 * order.
 */
package com.nordador.watchmaker.shopify.activities.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nordador.watchmaker.shopify.architectures.livemodels.CheckoutViewModel
import com.nordador.watchmaker.shopify.bases.ShopifyActivity
import com.nordador.watchmaker.shopify.utils.ShopifyCartUtil

/**
 * Shows a Shopify checkout or order-status page ("payment_url"). Leaving after a checkout asks
 * the store whether it became an order; if so the cart is emptied.
 */
class ShopifyPaymentActivity : ShopifyActivity() {

    private lateinit var webView: WebView
    private lateinit var checkoutViewModel: CheckoutViewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps followed links inside this view instead of handing them
            // to another app.
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        checkoutViewModel = ViewModelProvider(this)[CheckoutViewModel::class.java]
        checkoutViewModel.checkOutLiveData.observe(this, Observer { response ->
            if (response?.checkout?.order != null) {
                ShopifyCartUtil.getInstance().clearCart(applicationContext)
                // With the checkout cleared, a later leave finishes at once without polling.
                ShopifyCartUtil.checkout = null
            }
        })

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else leave()
            }
        })

        // Without the extra, the screen finishes right away.
        intent.getStringExtra(KEY_PAYMENT_URL)?.let { webView.loadUrl(it) } ?: finish()
    }

    private fun leave() {
        val checkout = ShopifyCartUtil.checkout
        if (checkout == null) {
            finish()
        } else {
            // Finishing is passed as the callback, so the screen stays open until polling reports
            // back.
            checkoutViewModel.getPollingForCheckout(this, checkout) { finish() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            leave()
            // Returns true so home is consumed here and not also handled by the base class.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
