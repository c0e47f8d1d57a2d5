/*
 * Reacts to a loaded Shopify product by filling the detail screen of ShopifyProductDetailActivity.
 * It sets up the image carousel with its pager indicator and snapping, an option spinner, the
 * title, the price and a language-filtered HTML description. A null product goes to the activity's
 * common error handling instead. Once the views are filled it calls requestReady and asks the view
 * model for the product's mockup images, which starts the next step of the page's loading chain.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.os.Build
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.libs.overflowindicator.OverflowPagerIndicator
import com.nordador.watchmaker.libs.overflowindicator.SimpleSnapHelper
import com.nordador.watchmaker.shopify.adapters.ProductDetailImageAdapter
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.nordador.watchmaker.shopify.models.ProductOptionModel
import com.nordador.watchmaker.shopify.views.ShopifyDetailSpinnerView
import com.shopify.buy3.Storefront
import org.jsoup.Jsoup

class ProductObserver(val activity: ShopifyProductDetailActivity) : Observer<Storefront.Product?> {

    override fun onChanged(product: Storefront.Product?) {

        // Null means the product could not be loaded, and in that case nothing else on the screen
        // is touched.
        product ?: run {
            activity.commonNullError()
            return
        }

        // Stored on the activity so that MockupImagesLoadedObserver can later read the product id
        // from it.
        activity.product = product

        val productDetailAdapter = ProductDetailImageAdapter()
        productDetailAdapter.addItems(product)

        activity.findViewById<RecyclerView>(R.id.recycler_view).also {
            it.adapter = productDetailAdapter
        }

        activity.findViewById<OverflowPagerIndicator>(R.id.indicator).also {
            it.attachToRecyclerView(activity.findViewById(R.id.recycler_view))
        }

        // The indicator and the snap helper are bound to the same recycler, so a swipe settles on
        // a single image and the indicator follows it.
        SimpleSnapHelper(activity.findViewById(R.id.indicator)).attachToRecyclerView(
            activity.findViewById(R.id.recycler_view)
        )

        val spinnerContainerView: LinearLayout = activity.findViewById(R.id.spinner_container)
        val productOptionModel = ProductOptionModel(product)
        // The select handler gets this observer, so option changes can reach back to it.
        spinnerContainerView.addView(
            ShopifyDetailSpinnerView(
                context = activity,
                productOptionModel = productOptionModel,
                product = product,
                onItemSelected = ProductOptionSelectHandler(this)
            )
        )

        activity.findViewById<TextView>(R.id.txt_title).also {
            it.text = product.title
        }

        // The price is taken from the first variant edge's node, so the product needs at least one
        // variant; term_usd supplies the format string.
        activity.findViewById<TextView>(R.id.txt_price).also {
            it.text =
                String.format(activity.getString(R.string.term_usd), product.variants.edges[0].node.price)
        }

        val descParser = Jsoup.parse(product.descriptionHtml)
        var deviceDefaultTag: String? = null
        // locales[0] exists from API 24; older releases only have the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            deviceDefaultTag = activity.resources.configuration.locales[0].language

        } else {
            deviceDefaultTag = activity.resources.configuration.locale.language
        }

        // Drop description blocks written for languages other than the device language or English
        val items = descParser.select("div")
        // Example: with device language ko and divs with id ko, en and ja, only ja is removed
        // here. Divs without an id are always kept.
        items?.filter {
            !it.attributes().get("id").isNullOrEmpty() &&
                    deviceDefaultTag != it.attributes().get("id") &&
                    "en" != it.attributes().get("id")
        }?.let {
            it.forEach { element -> element.remove() }
        }

        // If a localized block remains besides English, drop the English one
        val items2 = descParser.getElementsByAttribute("id")
        val items3 = items2.filter {
            it.nodeName() == "div"
        }
        // Continuing the example, ko and en remain, so en is removed. On a fr device only en
        // survives the first pass, the count is 1 and the English block is kept.
        if (items3.count() >= 2) {
            items3.forEach {
                if (it.attributes().get("id") == "en") {
                    it.remove()
                }
            }
        }
        activity.findViewById<TextView>(R.id.txt_description).also {

            it.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    // The whole parsed document is serialized, not just the body text, and
                    // rendered as styled text.
                    Html.fromHtml(descParser.toString(), Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(descParser.toString())
        }

        activity.requestReady()

        // The product id is passed through ShopifyController.getProductId before the request, and
        // MockupImagesReadyHandler receives the result.
        activity.productDetailViewModel.requestShopifyProductMockupImageList(
            activity,
            ShopifyController.getInstance().getProductId(product.id),
            MockupImagesReadyHandler(this)
        )
    }
}
