/*
 * Gives shop screens a cart icon in the action bar with an item-count badge, and opens the cart
 * screen when the icon is tapped. The badge view is found in onCreateOptionsMenu and refreshed on
 * each resume, so counts can only be shown after the menu has been created. The companion
 * constants name intent extras and layout type values shared across shop screens. The home button
 * closes the screen, and commonNullError shows a server error toast before closing.
 */
package com.nordador.watchmaker.shopify.bases

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.shopify.activities.cart.ShopifyCartActivity
import com.nordador.watchmaker.shopify.activities.products.ShopifyProductImageActivity
import com.nordador.watchmaker.shopify.utils.ShopifyCartUtil

@SuppressLint("Registered")
open class ShopifyActivity : BaseActivity() {

    companion object {

        const val URL_PARAM_LOCALE = "&locale="
        const val KEY_PRODUCT_IMAGE_SRC = "product_position_src"
        const val KEY_COLLECTION_NUMBER = "collection_number"
        const val KEY_PRODUCT_NUMBER = "product_number"
        const val KEY_PAYMENT_URL = "payment_url"

        const val KEY_PRODUCT_TYPE = "product_type"
        const val URI_TYPE_PRODUCT = "product"

        const val KEY_LAYOUT_TYPE = "layout_type"

        const val LAYOUT_TYPE_LOVEGROVE = "ross"
        const val LAYOUT_TYPE_PREMIUM_LABEL = "premium"

        const val LAYOUT_TYPE_MRTIME_STYLE = "style"


    }

    private var txtCartCount : TextView? = null

    /**
     * Reads the count from the cart util singleton; a count of 0 hides the badge and 3 shows "3".
     * INVISIBLE keeps the badge's space in the layout. Does nothing until the badge is bound.
     */
    fun notifyCount(context : Context) {

        val cartCount = ShopifyCartUtil.getInstance().getCartCount(context)
        txtCartCount?.run {
            visibility = if (cartCount > 0) View.VISIBLE else View.INVISIBLE
            text = "$cartCount"
        }
    }

    override fun onCreateOptionsMenu(menu : Menu?) : Boolean {

        // The cart and product image screens get no cart icon, so txtCartCount stays null on those
        // screens.
        if (!(this is ShopifyCartActivity || this is ShopifyProductImageActivity)) {
            menuInflater.inflate(R.menu.menu_shopify_cart, menu)
            val item = menu?.findItem(R.id.cart)
            // The cast throws if the cart item's action view is missing or is not a
            // RelativeLayout.
            val layout = item?.actionView as RelativeLayout
            txtCartCount = layout.findViewById(R.id.txt_cartcount)

            notifyCount(applicationContext)
            layout.setOnClickListener {
                val intent = Intent(applicationContext, ShopifyCartActivity::class.java)
                startActivity(intent)
            }
        }

        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item : MenuItem?) : Boolean {

        when (item?.itemId) {
            // The up arrow closes the screen, and the item is still passed to super.
            android.R.id.home -> { finish() }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // onResume can run before the menu exists, so there may be no badge to update yet.
        if (txtCartCount != null)
            notifyCount(applicationContext)
    }

    fun commonNullError() {
        Toast.makeText(applicationContext, getString(R.string.error_server), Toast.LENGTH_SHORT).show()
        finish()
    }


}
