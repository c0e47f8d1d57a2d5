/*
 * Selects the edges of a product's image connection, with each edge shaped by
 * AllProductsImageEdgeQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ShopifyControllerQueryAllProductPaginationClosure1x1x2x2x1x2 : Storefront.ImageConnectionQueryDefinition {
    override fun define(query: Storefront.ImageConnectionQuery) {
        query.edges(AllProductsImageEdgeQuery)
    }
}
