/*
 * Turns a checkout mutation into a single-shot RxJava Observable. On subscribe it builds the
 * mutation from the cart map and user id and sends it asynchronously. It then emits the parsed
 * checkout and completes, or emits an error.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context

import com.nordador.watchmaker.shopify.models.CheckoutResponseModel
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Use to create a new checkout object.
 */

internal class ShopifyControllerRequestCheckOutClosure(
    private val controller: ShopifyController,
    private val context: Context,
    private val cartMap: HashMap<*, *>,
    private val userId: String
) : ObservableOnSubscribe<CheckoutResponseModel> {

    override fun subscribe(emitter: ObservableEmitter<CheckoutResponseModel>) {
        controller.graphClient(context).mutateGraph(
            controller.queryCheckOut(cartMap, userId)
        ).enqueue(object : GraphCall.Callback<Storefront.Mutation> {

            override fun onResponse(response: GraphResponse<Storefront.Mutation>) {
                // Only the first GraphQL error's message is passed on; the rest are dropped.
                if (response.hasErrors())
                    emitter.onError(Throwable(response.errors()[0].message()))
                else {
                    val parsedResponse = controller.parserCheckout(response)
                    emitter.onNext(parsedResponse)
                    emitter.onComplete()
                }
            }

            // Network or transport failures get their message from the controller's commonError.
            override fun onFailure(error: GraphError) {
                emitter.onError(Throwable(controller.commonError(error)))
            }

        })
    }

}
