/*
 * Exercises the strap shop's product grid and product page without a reachable store. Storefront
 * response objects are built by hand and fed straight into the view models the screens observe.
 * The helpers fill each object's responseData map. Each activity started is recorded so it can be
 * torn down after the test. The grid test first sees the real first request fail, then shows a
 * page parsed by ShopifyController. The detail test turns the option spinners and checks which
 * variant, prices and cart button visibility follow.
 */
package com.nordador.watchmaker.shopify.activities.products

import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.shopify.architectures.livemodels.ProductListViewModel
import com.nordador.watchmaker.shopify.constrollers.ShopifyController
import com.nordador.watchmaker.views.ShopifyCustomSpinner
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The strap shop's screens: a collection's product grid and the option choice on a product's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrapShopTest {

    /**
     * Writes each name and value pair into the object's raw responseData map, which the tests rely
     * on the Storefront getters reading. It returns the object itself so calls can be chained and
     * nested.
     */
    private fun <T : Storefront.Response<T>> T.with(vararg fields: Pair<String, Any>): T =
        apply { fields.forEach { (name, value) -> responseData[name] = value } }

    /**
     * The id is v- plus the title. compareAtPrice is set only when given, so without it a variant
     * has no second price. sku defaults to S1, and the detail test gives its sold-out variant sku
     * 0.
     */
    private fun variant(title: String, price: String, compareAt: String? = null, sku: String = "S1") =
        Storefront.ProductVariant().with("id" to ID("v-$title"), "title" to title, "price" to BigDecimal(price), "sku" to sku)
            .apply { compareAt?.let { responseData["compareAtPrice"] = BigDecimal(it) } }

    private fun product(title: String, variants: List<Storefront.ProductVariant>, vararg options: Pair<String, List<String>>) =
        Storefront.Product().with(
            "id" to ID(android.util.Base64.encodeToString("gid://shopify/Product/7".toByteArray(), android.util.Base64.NO_WRAP)),
            "title" to title,
            "descriptionHtml" to "<div id=\"en\">Leather</div>",
            "options" to options.map { (name, values) -> Storefront.ProductOption().with("name" to name, "values" to values) },
            "images" to Storefront.ImageConnection().with("edges" to listOf(
                Storefront.ImageEdge().with("node" to Storefront.Image().with("src" to "file:///nonexistent/$title.png")))),
            "variants" to Storefront.ProductVariantConnection().with("edges" to variants.map {
                Storefront.ProductVariantEdge().with("node" to it)
            }),
        )

    /**
     * Runs every task due on the main looper, so posted callbacks and LiveData updates land before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Controllers of the activities created by start, kept so close can pause, stop and destroy
     * each one.
     */
    private val started = ArrayList<ActivityController<*>>()

    private fun <A : android.app.Activity> start(type: Class<A>, intent: Intent): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { started.add(it) }

    // a resumed BaseActivity keeps listening on the process-wide LocalBroadcastManager
    @After
    fun close() = started.forEach { it.pause().stop().destroy() }

    @Test
    fun collectionGridShowsTheServedStrapsWithTheirPrices() {
        val activity = start(ShopifyProductListActivity::class.java,
            Intent().putExtra("collection_number", "c-1").putExtra("product_type", "band")).get()
        // Draining the looper lets the real first page request fail and its error handling run
        // before the assertions.
        idle()
        // no store is reachable here: the first page fails and the screen says so
        assertEquals(activity.getString(R.string.error_server), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        // a page as the Storefront answers it, read by the controller
        val collection = Storefront.Collection().with("products" to Storefront.ProductConnection().with("edges" to listOf(
            Storefront.ProductEdge().with("cursor" to "k1", "node" to product("Nato", listOf(variant("Default", "19.00")))),
            Storefront.ProductEdge().with("cursor" to "k2", "node" to product("Mesh", listOf(variant("Default", "25.00", compareAt = "30.00")))),
            Storefront.ProductEdge().with("cursor" to "k3", "node" to product("Draft", emptyList())),
        )))
        // The collection sits in a QueryRoot node, the way a collection query answers. This lets
        // the controller's own parser build the page. Draft is given no variants.
        val page = ShopifyController.getInstance().parserProductsByCollections(
            GraphResponse(Storefront.QueryRoot().with("node" to collection), null))
        // Setting the parsed page on the view model the activity observes drives the same update a
        // loaded page would.
        ViewModelProvider(activity)[ProductListViewModel::class.java].productsLiveData.value = page
        idle()

        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric lays nothing out, so the grid is measured and laid out at 1080 by 1920 by
        // hand. Only after that does it create the child rows counted below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // a product without variants is not offered
        assertEquals(2, grid.childCount)
        val nato = grid.getChildAt(0)
        val mesh = grid.getChildAt(1)
        assertEquals("Nato", nato.findViewById<TextView>(R.id.txt_title).text.toString())
        // Without a compare-at price, txt_price holds the selling price of 19.00 and the second
        // price view is hidden.
        assertEquals(activity.getString(R.string.term_usd, "19.00"), nato.findViewById<TextView>(R.id.txt_price).text.toString())
        assertEquals(View.GONE, nato.findViewById<View>(R.id.txt_price_discount).visibility)
        // a compare-at price is struck through and the price shown beside it
        assertEquals("Mesh", mesh.findViewById<TextView>(R.id.txt_title).text.toString())
        // With a compare-at price, the two views swap roles: txt_price holds 30.00 struck through,
        // and txt_price_discount holds the selling price of 25.00.
        assertEquals(activity.getString(R.string.term_usd, "30.00"), mesh.findViewById<TextView>(R.id.txt_price).text.toString())
        assertNotEquals(0, mesh.findViewById<TextView>(R.id.txt_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
        assertEquals(activity.getString(R.string.term_usd, "25.00"), mesh.findViewById<TextView>(R.id.txt_price_discount).text.toString())
    }

    @Test
    fun choosingOptionsPicksTheirVariantAndASoldOutOneHidesTheCartButton() {
        // The product comes from the view model set below, not from a store lookup on the intent's
        // product number.
        val activity = start(ShopifyProductDetailActivity::class.java,
            Intent().putExtra("product_number", "UHJvZHVjdC83").putExtra("product_type", "band")).get()
        val blackS = variant("Black / S", "20.00")
        val blackL = variant("Black / L", "22.00", compareAt = "28.00")
        // Tan / S differs from the others only by sku 0, and it is the variant the test expects to
        // show as sold out.
        val tanS = variant("Tan / S", "20.00", sku = "0")
        // There are two options, so two spinners: Color with Black and Tan, and Size with S and L.
        // Variant titles read Color / Size, and no Tan / L variant exists.
        val strap = product("Leather", listOf(blackS, blackL, tanS), "Color" to listOf("Black", "Tan"), "Size" to listOf("S", "L"))

        // Setting the product and idling fills the title and both option spinners.
        activity.productDetailViewModel.productMutableLiveData.value = strap
        idle()
        assertEquals("Leather", activity.findViewById<TextView>(R.id.txt_title).text.toString())

        val color = activity.findViewById<ShopifyCustomSpinner>(R.id.spinner_option1)
        val size = activity.findViewById<ShopifyCustomSpinner>(R.id.spinner_option2)
        // Size index 1 is L, and Color is still at its first value, Black. That gives Black / L at
        // 22.00 with a compare-at of 28.00: txt_price shows 28.00, the discount view shows 22.00,
        // and the cart button is visible.
        size.setSelection(1)
        idle()
        assertEquals(blackL, activity.variant)
        assertEquals(activity.getString(R.string.term_usd, "28.00"), activity.findViewById<TextView>(R.id.txt_price).text.toString())
        assertEquals(activity.getString(R.string.term_usd, "22.00"), activity.findViewById<TextView>(R.id.txt_price_discount).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fab).visibility)

        // Color index 1 is Tan while Size still shows L. Because no Tan / L exists, the asserted
        // choice is Tan / S.
        color.setSelection(1)
        idle()
        assertEquals(tanS, activity.variant)
        assertEquals(activity.getString(R.string.term_sold_out), activity.findViewById<TextView>(R.id.txt_price_discount).text.toString())
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.fab).visibility)
        // txt_price is still struck through for the sold-out variant, even though Tan / S has no
        // compare-at price.
        assertTrue(activity.findViewById<TextView>(R.id.txt_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }
}
