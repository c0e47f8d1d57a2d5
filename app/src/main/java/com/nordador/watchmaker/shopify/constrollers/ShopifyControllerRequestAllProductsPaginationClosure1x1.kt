/*
 * Turns the result of an asynchronous Storefront query into RxJava events, using the controller
 * reached through the outer closure, which parses data with the same all-products parser; every
 * outcome ends the stream with either one model plus completion or an error.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.nordador.watchmaker.shopify.models.ProductResponseModel
import com.shopify.buy3.GraphCall
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront

import io.reactivex.ObservableEmitter

internal class ShopifyControllerRequestAllProductsPaginationClosure1x1(private val outer: ShopifyControllerRequestAllProductsPaginationClosure, private val emitter: ObservableEmitter<ProductResponseModel>) :
        GraphCall.Callback<Storefront.QueryRoot> {
    override fun onResponse(response: GraphResponse<Storefront.QueryRoot>) {
        if (response.hasErrors()){
            emitter.onError(Throwable(response.errors()[0].message()))
        }
        else{
            emitter.onNext(outer.controller.parserAllProducts(response))
            emitter.onComplete();
        }
    }

    /**
     * Transport or network failures are reworded by the controller's commonError before reaching
     * subscribers.
     */
    override fun onFailure(error: GraphError) {
        emitter.onError(Throwable(outer.controller.commonError(error)))
    }
}
