/*
 * Polls a checkout by id until it has an order, wrapped as an RxJava Observable. Each subscribe
 * sends one query through the SDK's retry handler, which resends it with exponential backoff while
 * the checkout's order is still null. The final response is parsed by the controller and emitted
 * once, followed by completion, or an error is emitted.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context

import com.nordador.watchmaker.shopify.models.CheckoutResponseModel
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.RetryHandler
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.concurrent.TimeUnit

internal class ShopifyControllerRequestPollingForCheckoutCompletionClosure(
    private val controller: ShopifyController,
    private val context: Context,
    private val checkoutId: ID
) : ObservableOnSubscribe<CheckoutResponseModel> {

    override fun subscribe(emitter: ObservableEmitter<CheckoutResponseModel>) {
        // Retry delays start at 500 ms and are multiplied by 1.2 each time (500, 600, 720 ms and
        // so on), and maxCount(10) caps how many times the query is resent.
        controller.graphClient(context).queryGraph(
            controller.queryPollingForCheckoutCompletion(checkoutId)
        )
            .enqueue(
                object : GraphCall.Callback<Storefront.QueryRoot> {

                    override fun onResponse(response: GraphResponse<Storefront.QueryRoot>) {
                        if (response.hasErrors())
                            emitter.onError(Throwable(response.errors()[0].message()))
                        else {
                            emitter.onNext(controller.parserPollingForCheckoutCompletion(response))
                            emitter.onComplete()
                        }
                    }

                    override fun onFailure(error: GraphError) {
                        emitter.onError(Throwable(controller.commonError(error)))
                    }

                },
                null,
                RetryHandler
                    .exponentialBackoff<GraphResponse<Storefront.QueryRoot>>(
                        500,
                        TimeUnit.MILLISECONDS,
                        1.2f
                    )
                    // Retry while the checkout has no order yet
                    .whenResponse { response ->
                        if (response.data() != null) {
                            // Null data, or a node that is not a Checkout, ends the retries at
                            // once rather than polling again.
                            val checkoutResponse = response.data()?.node as? Storefront.Checkout
                            // Only a real checkout whose order is still missing asks for another
                            // try.
                            if (checkoutResponse != null && checkoutResponse.order == null) {
                                true
                            } else false

                        } else false
                    }
                    .maxCount(10)
                    .build()
            )
    }
}
