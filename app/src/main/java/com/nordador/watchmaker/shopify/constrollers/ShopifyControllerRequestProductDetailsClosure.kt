/*
 * Fetches one product by id as an RxJava Observable of Storefront.Product. On subscribe it queries
 * through the controller's graph client, then emits the product node unparsed and completes.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context

import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Use to get the full details of an product
 */

internal class ShopifyControllerRequestProductDetailsClosure(
    private val controller: ShopifyController,
    private val context: Context,
    private val productId: String
) : ObservableOnSubscribe<Storefront.Product> {

    override fun subscribe(emitter: ObservableEmitter<Storefront.Product>) {
        controller.graphClient(context)
            .queryGraph(controller.queryProductDetails(productId))
            .enqueue(object : GraphCall.Callback<Storefront.QueryRoot> {

                override fun onResponse(response: GraphResponse<Storefront.QueryRoot>) {
                    val productResponse = response.data()

                    // GraphQL errors take precedence over any data: only the first error's message
                    // is emitted.
                    if (response.hasErrors())
                        emitter.onError(Throwable(response.errors()[0].message()))
                    else {
                        // If data is null and there are no errors, nothing is emitted and the
                        // Observable never terminates.
                        if (productResponse != null) {
                            // The node may be another type or null; either case becomes a "Product
                            // not found" error, and the return keeps onNext from running after
                            // onError.
                            val parsedResponse = productResponse.node as? Storefront.Product
                            if (parsedResponse == null) {
                                emitter.onError(Throwable("Product not found"))
                                return
                            }
                            emitter.onNext(parsedResponse)
                            emitter.onComplete()
                        }
                    }
                }

                override fun onFailure(error: GraphError) {
                    emitter.onError(Throwable(controller.commonError(error)))
                }

            })
    }
}
