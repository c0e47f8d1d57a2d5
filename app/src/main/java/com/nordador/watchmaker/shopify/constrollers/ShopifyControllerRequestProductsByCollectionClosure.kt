/*
 * Loads the first page of products in one collection as an RxJava Observable. On subscribe it
 * queries by collection id, then emits the controller-parsed ProductResponseModel once and
 * completes, or emits an error.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context

import com.nordador.watchmaker.shopify.models.ProductResponseModel
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ShopifyControllerRequestProductsByCollectionClosure(
    private val controller: ShopifyController,
    private val context: Context,
    private val collectionId: String
) : ObservableOnSubscribe<ProductResponseModel> {

    override fun subscribe(emitter: ObservableEmitter<ProductResponseModel>) {
        controller.graphClient(context).queryGraph(
            controller.queryProducts(collectionId)
        ).enqueue(object : GraphCall.Callback<Storefront.QueryRoot> {

            override fun onResponse(response: GraphResponse<Storefront.QueryRoot>) {
                // Only the first error's message is kept.
                if (response.hasErrors())
                    emitter.onError(Throwable(response.errors()[0].message()))
                else {
                    // This uses the same parser as the paginated collection request, so both
                    // produce the same model shape.
                    val parsedResponse = controller.parserProductsByCollections(response)
                    emitter.onNext(parsedResponse)
                    emitter.onComplete()
                }
            }

            // Transport failures get their message from the controller's commonError.
            override fun onFailure(error: GraphError) {
                emitter.onError(Throwable(controller.commonError(error)))
            }

        })
    }

}
