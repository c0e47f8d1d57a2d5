/*
 * Checks three parts of ShopifyController without a network: the checkout mutation it builds from
 * a cart, the page it parses when the queried node is not a collection, and the product number it
 * takes out of a Storefront id. Each test fills Storefront objects through their responseData map
 * and checks plain strings or lists in the result.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.nordador.watchmaker.shopify.models.CartModel
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// the manifest's AnalyticsApplication is not in the build until its Dagger component compiles
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopifyControllerTest {

    private val controller = ShopifyController.getInstance()

    /**
     * Only the id is filled in, which is all the checkout query reads from the variant here.
     */
    private fun variant(id: String) = Storefront.ProductVariant().apply { responseData["id"] = ID(id) }

    @Test
    fun checkoutAsksForEveryCartLineWithItsCountAndTheUser() {
        // The cart maps each variant id to a line holding that variant and its quantity.
        val cart = hashMapOf(
            ID("v1") to CartModel().apply { variant = variant("v1"); count = 2 },
            ID("v2") to CartModel().apply { variant = variant("v2"); count = 1 },
        )

        // The query's text form is checked by substrings, because the cart is a HashMap whose line
        // order is not fixed.
        val text = controller.queryCheckOut(cart, "user-7").toString()

        assertTrue(text, text.contains("checkoutCreate(input:{lineItems:["))
        assertTrue(text, text.contains("{quantity:2,variantId:\"v1\"}"))
        assertTrue(text, text.contains("{quantity:1,variantId:\"v2\"}"))
        // The user id is carried as a userId custom attribute on the created checkout, and webUrl
        // is among the fields asked back.
        assertTrue(text, text.contains("customAttributes:[{key:\"userId\",value:\"user-7\"}"))
        assertTrue(text, text.contains("webUrl"))
    }

    @Test
    fun aNodeThatIsNoCollectionGivesAnEmptyPage() {
        // A Product in the node slot is a node of the wrong kind for a collection parse.
        val root = Storefront.QueryRoot().apply { responseData["node"] = Storefront.Product() }

        val page = controller.parserProductsByCollections(GraphResponse(root, null))

        assertTrue(page.products.isEmpty())
        // The parse does not fail: it gives an empty product list and an empty cursor.
        assertEquals("", page.productPageCursor)
    }

    @Test
    fun productIdIsTheNumberInTheStorefrontId() {
        val id = ID(android.util.Base64.encodeToString("gid://shopify/Product/4242".toByteArray(), android.util.Base64.NO_WRAP))

        assertEquals("4242", controller.getProductId(id))
    }
}
