/*
 * Shows the detail screen for one store product. It reads the product type and id either from
 * intent extras or from a link's query parameters, and closes the screen if either is missing. It
 * then wires the add-to-cart button and the policy links, and starts loading the product through
 * ProductDetailViewModel. onCreate sets up the toolbar and passes its launch intent through
 * onNewIntent, so a first launch and a reused instance take the same path. requestReady shows the
 * progress bar before the load, requestFinish hides it, and the cart button reads the product and
 * variant fields.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.nordador.watchlib.Base64ConverterUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.TermsAndConditionsActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.shopify.architectures.livemodels.ProductDetailViewModel
import com.nordador.watchmaker.shopify.bases.ShopifyActivity
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.nordador.watchmaker.shopify.utils.ShopifyCartUtil
import com.getbase.floatingactionbutton.FloatingActionButton
import com.shopify.buy3.Storefront

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class ShopifyProductDetailActivity : ShopifyActivity() {

    /**
     * Assigned in onNewIntent before any use; an empty string stands for "not supplied" and closes
     * the screen.
     */
    private lateinit var productId: String
    private lateinit var productType: String
    /**
     * Both stay null until set from outside this class (the variant by
     * ShopifyProductDetailVariantLambda); while either is null the cart button does nothing.
     */
    internal var product: Storefront.Product? = null
    internal var variant: Storefront.ProductVariant? = null

    internal lateinit var productDetailViewModel: ProductDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        // Passing the launch intent here means extras and link parsing live in one place.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val intentData = intent.data
        if (intentData == null) {
            // A missing extra becomes an empty string rather than null, so the emptiness check
            // below handles it.
            productType = if (intent.hasExtra(KEY_PRODUCT_TYPE)) intent.getStringExtra(KEY_PRODUCT_TYPE) else ""
            productId = if (intent.hasExtra(KEY_PRODUCT_NUMBER)) intent.getStringExtra(KEY_PRODUCT_NUMBER) else ""
        } else {
            productType = intentData.getQueryParameter(KEY_PRODUCT_TYPE) ?: ""
            // Links carry the product number Base64-encoded
            val productNumber = intentData.getQueryParameter(KEY_PRODUCT_NUMBER) ?: ""
            // If decoding returns null the id becomes empty and the screen finishes.
            productId = Base64ConverterUtil.getProductIdFromBase64String(productNumber) ?: ""
        }

        // Both values are required, and the return stops the listeners and the product request
        // from being set up with an empty id.
        if (productId.isEmpty() || productType.isEmpty()) {
            finish()
            return
        }

        val fab = findViewById<FloatingActionButton>(R.id.fab)
        fab.setOnClickListener {
            // A click before the product and a variant are both loaded is ignored.
            if (variant != null && product != null) {
                // The variant is linked to its parent product before being stored in the cart.
                variant!!.setProduct(product!!)
                ShopifyCartUtil.getInstance().addCart(applicationContext, variant!!)
                notifyCount(applicationContext)
                FBSendEvent.getInstance().sendProductId("store_click_band_cart_productType", ShopifyController.getInstance().getProductId(product!!.id))
            }
        }
        // The three policy links open the same terms screen and differ only in the "type" extra
        // they pass.
        findViewById<TextView>(R.id.txt_shipping).setOnClickListener {
            val intent = Intent(this@ShopifyProductDetailActivity, TermsAndConditionsActivity::class.java)
            intent.putExtra("type", "type_strap_shipping")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.txt_returns).setOnClickListener {
            val intent = Intent(this@ShopifyProductDetailActivity, TermsAndConditionsActivity::class.java)
            intent.putExtra("type", "type_strap_service")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.txt_refunds).setOnClickListener {
            val intent = Intent(this@ShopifyProductDetailActivity, TermsAndConditionsActivity::class.java)
            intent.putExtra("type", "type_strap_privacy")
            startActivity(intent)
        }

        // The provider returns the same ViewModel instance for this activity across configuration
        // changes.
        if (!::productDetailViewModel.isInitialized) {
            productDetailViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)

            productDetailViewModel.productMutableLiveData.observe(this, ProductObserver(this))
            productDetailViewModel.mockupImageListMutableLiveData.observe(this, MockupImageObserver(this))
            productDetailViewModel.productWatchesModelMutableLiveData.observe(this, ProductWatchesObserver(this))
        }

        // The progress bar is shown before the request; ShopifyProductDetailFinishLambda hides it
        // again through requestFinish.
        requestReady()

        productDetailViewModel.requestShopifyProductDetails(this, productId)

    }

    internal fun requestReady() {
        val pb_product_detail = findViewById<MaterialProgressBar>(R.id.progress)
        pb_product_detail.visibility = View.VISIBLE
    }

    internal fun requestFinish() {
        val pb_product_detail = findViewById<MaterialProgressBar>(R.id.progress)
        pb_product_detail.visibility = View.GONE
    }
}
