/*
 * Selects the edges of a product's image connection, and AllProductsImageEdgeQuery in turn asks
 * for each image's src.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ShopifyControllerQueryAllProductsClosure1x1x2x1x1x2 : Storefront.ImageConnectionQueryDefinition {
    override fun define(query: Storefront.ImageConnectionQuery) {
        query.edges(AllProductsImageEdgeQuery)
    }
}
