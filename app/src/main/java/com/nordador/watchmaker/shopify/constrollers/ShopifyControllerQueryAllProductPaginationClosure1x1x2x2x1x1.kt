/*
 * Limits the Storefront query for a product's images to its first 30 images.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ShopifyControllerQueryAllProductPaginationClosure1x1x2x2x1x1 : Storefront.ProductQuery.ImagesArgumentsDefinition {
    override fun define(arguments: Storefront.ProductQuery.ImagesArguments) {
        arguments.first(30)
    }
}
