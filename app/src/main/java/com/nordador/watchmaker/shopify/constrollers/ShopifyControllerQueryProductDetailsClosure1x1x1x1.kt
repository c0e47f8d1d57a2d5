/*
 * Selects the values and name of a product option for use inside a product query.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

internal object ShopifyControllerQueryProductDetailsClosure1x1x1x1 : Storefront.ProductOptionQueryDefinition {
    override fun define(it: Storefront.ProductOptionQuery) {
        it
            .values()
            .name()
    }
}
