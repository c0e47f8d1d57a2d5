/*
 * Provides one shared entry point to the Storefront API for the shop screens. request methods wrap
 * a closure, built with this controller, in Observable.create and deliver results on the main
 * thread. query methods build the Storefront queries and the checkout mutation, and parser methods
 * turn GraphResponse data into the response models. One GraphClient is created lazily and cached
 * for all later calls.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context
import android.util.Base64
import com.nordador.watchmaker.shopify.models.CartModel
import com.nordador.watchmaker.shopify.models.CheckoutResponseModel
import com.nordador.watchmaker.shopify.models.ProductResponseModel
import com.shopify.buy3.GraphClient
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The strap store's Storefront calls: builds the queries (the Closure files hold their
 * definitions), sends them through the buy3 GraphClient and turns the answers into the
 * response models the shop view models observe (on the main thread).
 */
class ShopifyController private constructor() {

    companion object {
        /** The shop and its Storefront token; a setting, since the code names none. */
        private val SHOP_DOMAIN = System.getProperty("watchmaker.shopify.domain", "")
        private val ACCESS_TOKEN = System.getProperty("watchmaker.shopify.token", "")

        private val shared by lazy { ShopifyController() }

        @JvmStatic fun getInstance(): ShopifyController = shared
    }

    private var client: GraphClient? = null

    /**
     * Built on the first call from the application context, then reused whatever context later
     * callers pass.
     */
    fun graphClient(context: Context): GraphClient =
        client ?: GraphClient.builder(context.applicationContext)
            .shopDomain(SHOP_DOMAIN)
            .accessToken(ACCESS_TOKEN)
            .build().also { client = it }

    /**
     * The closure runs when subscribed, on the subscribing thread, since only observeOn is set
     * here.
     */
    private fun <T> request(source: ObservableOnSubscribe<T>): Observable<T> =
        Observable.create(source).observeOn(AndroidSchedulers.mainThread())

    fun requestAllProducts(context: Context): Observable<ProductResponseModel> =
        request(ShopifyControllerRequestAllProductsClosure(this, context))

    fun requestAllProductsPagination(context: Context, productPageCursor: String): Observable<ProductResponseModel> =
        request(ShopifyControllerRequestAllProductsPaginationClosure(this, context, productPageCursor))

    fun requestProductsByCollection(context: Context, collectionId: String): Observable<ProductResponseModel> =
        request(ShopifyControllerRequestProductsByCollectionClosure(this, context, collectionId))

    fun requestProductsByCollectionPagination(context: Context, collectionId: String, productPageCursor: String): Observable<ProductResponseModel> =
        request(ShopifyControllerRequestProductsByCollectionPaginationClosure(this, context, collectionId, productPageCursor))

    fun requestProductDetails(context: Context, productId: String): Observable<Storefront.Product> =
        request(ShopifyControllerRequestProductDetailsClosure(this, context, productId))

    fun requestCheckOut(context: Context, cartMap: HashMap<ID, CartModel>, userId: String): Observable<CheckoutResponseModel> =
        request(ShopifyControllerRequestCheckOutClosure(this, context, cartMap, userId))

    fun requestPollingForCheckoutCompletion(context: Context, checkoutId: ID): Observable<CheckoutResponseModel> =
        request(ShopifyControllerRequestPollingForCheckoutCompletionClosure(this, context, checkoutId))

    fun queryAllProducts(): Storefront.QueryRootQuery = Storefront.query(ShopifyControllerQueryAllProductsClosure)

    fun queryAllProductPagination(productPageCursor: String): Storefront.QueryRootQuery =
        Storefront.query(ShopifyControllerQueryAllProductPaginationClosure(productPageCursor))

    fun queryProducts(collectionId: String): Storefront.QueryRootQuery =
        Storefront.query(ShopifyControllerQueryProductsClosure(collectionId))

    fun queryProductByCollectionPagination(collectionId: String, productPageCursor: String): Storefront.QueryRootQuery =
        Storefront.query(ShopifyControllerQueryProductByCollectionPaginationClosure(collectionId, productPageCursor))

    fun queryProductDetails(productId: String): Storefront.QueryRootQuery =
        Storefront.query(ShopifyControllerQueryProductDetailsClosure(productId))

    fun queryPollingForCheckoutCompletion(checkoutId: ID): Storefront.QueryRootQuery =
        Storefront.query(ShopifyControllerQueryPollingForCheckoutCompletionClosure(checkoutId))

    /** One line item per cart entry (its variant and count); the user id goes along as an attribute. */
    fun queryCheckOut(cartMap: HashMap<*, *>, userId: String): Storefront.MutationQuery {
        // Map keys are ignored, and values that are not CartModel are dropped; example: entries
        // with counts 2 and 1 give two line items.
        val lineItems = cartMap.values.filterIsInstance<CartModel>()
            .map { Storefront.CheckoutLineItemInput(it.count, it.variant.id) }
        val input = Storefront.CheckoutCreateInput()
            .setLineItems(lineItems)
            .setCustomAttributes(listOf(Storefront.AttributeInput("userId", userId)))
        return Storefront.mutation(ShopifyControllerQueryCheckOutClosure2(input))
    }

    /** The shop's products; the cursor of the last edge asks for the next page. */
    fun parserAllProducts(response: GraphResponse<Storefront.QueryRoot>): ProductResponseModel =
        parseProducts(response.data()?.shop?.products)

    /**
     * A missing node or one that is not a Collection gives an empty model.
     */
    fun parserProductsByCollections(response: GraphResponse<Storefront.QueryRoot>): ProductResponseModel =
        parseProducts((response.data()?.node as? Storefront.Collection)?.products)

    private fun parseProducts(connection: Storefront.ProductConnection?): ProductResponseModel {
        val model = ProductResponseModel()
        connection?.edges?.forEach { edge ->
            model.products.add(edge.node)
            // Overwritten on each edge, so the last edge's cursor remains; example: edges A, B, C
            // leave C's cursor, and no edges leave the model's own default.
            model.productPageCursor = edge.cursor
        }
        return model
    }

    fun parserCheckout(response: GraphResponse<Storefront.Mutation>): CheckoutResponseModel {
        val payload = response.data()?.checkoutCreate
        return CheckoutResponseModel().apply {
            checkout = payload?.checkout
            // Only the first user error's message is kept, null when there is none.
            userErrorMsg = payload?.userErrors?.firstOrNull()?.message
        }
    }

    fun parserPollingForCheckoutCompletion(response: GraphResponse<Storefront.QueryRoot>): CheckoutResponseModel =
        CheckoutResponseModel().apply { checkout = response.data()?.node as? Storefront.Checkout }

    /**
     * Falls back to the error's text form when it has no message.
     */
    fun commonError(error: GraphError): String = error.message ?: error.toString()

    /** Storefront ids are base64 of "gid://shopify/Product/<number>": the number is the shop's product id. */
    fun getProductId(id: ID): String {
        val gid = try {
            String(Base64.decode(id.toString(), Base64.DEFAULT))
        } catch (e: IllegalArgumentException) {
            id.toString()
        }
        // An id with no '/' is returned whole.
        return gid.substringAfterLast('/')
    }
}
