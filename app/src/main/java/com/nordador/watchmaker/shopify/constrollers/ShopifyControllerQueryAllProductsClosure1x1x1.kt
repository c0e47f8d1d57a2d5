/*
 * Limits the shop's products connection to the first 30 products whenever it is passed as the
 * products() arguments.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ShopifyControllerQueryAllProductsClosure1x1x1 : Storefront.ShopQuery.ProductsArgumentsDefinition {

    override fun define(arguments: Storefront.ShopQuery.ProductsArguments) {
        arguments.first(30)
    }
}
