/*
 * Sets the shop's products arguments for the paginated query: the first 30 products after the
 * cursor held by the outer closure.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

class ShopifyControllerQueryAllProductPaginationClosure1x1x1(private val outer: ShopifyControllerQueryAllProductPaginationClosure) : Storefront.ShopQuery.ProductsArgumentsDefinition {
    override fun define(arguments: Storefront.ShopQuery.ProductsArguments) {
        arguments.first(30).after(outer.productPageCursor)
    }
}
