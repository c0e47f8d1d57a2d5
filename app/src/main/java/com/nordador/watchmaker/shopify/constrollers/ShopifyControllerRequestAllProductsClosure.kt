/*
 * Runs on each subscription: builds a Storefront client for the given context, sends the
 * controller's all-products query and hands the emitter to RequestAllProductsCallback, so nothing
 * is fetched before someone subscribes.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context

import com.nordador.watchmaker.shopify.models.ProductResponseModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ShopifyControllerRequestAllProductsClosure(val controller: ShopifyController, private val context: Context) : ObservableOnSubscribe<ProductResponseModel> {
    override fun subscribe(it: ObservableEmitter<ProductResponseModel>) {
        controller.graphClient(context)
                .queryGraph(controller.queryAllProducts())
                .enqueue(RequestAllProductsCallback(this,it))
    }
}
