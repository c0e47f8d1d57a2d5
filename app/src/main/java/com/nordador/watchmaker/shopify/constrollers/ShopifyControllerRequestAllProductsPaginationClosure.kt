/*
 * Fetches the all-products page after a given cursor when an RxJava Observable is subscribed,
 * sending the controller-built query on its graph client.
 */
package com.nordador.watchmaker.shopify.constrollers

import android.content.Context

import com.nordador.watchmaker.shopify.models.ProductResponseModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ShopifyControllerRequestAllProductsPaginationClosure(
    internal val controller: ShopifyController,
    private val context: Context,
    private val productPageCursor: String
) : ObservableOnSubscribe<ProductResponseModel> {

    override fun subscribe(it: ObservableEmitter<ProductResponseModel>) {
        // Replies go to a separate callback holding this closure and the emitter.
        controller.graphClient(context).queryGraph(
            controller.queryAllProductPagination(productPageCursor)
        ).enqueue(ShopifyControllerRequestAllProductsPaginationClosure1x1(this, it))
    }

}
