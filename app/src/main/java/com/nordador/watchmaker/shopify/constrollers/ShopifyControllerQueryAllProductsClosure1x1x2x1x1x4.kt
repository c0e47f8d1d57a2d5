/*
 * Selects the edges of a product's variant connection, and each edge's node is shaped by
 * AllProductsVariantEdgeQuery and AllProductsVariantQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ShopifyControllerQueryAllProductsClosure1x1x2x1x1x4 : Storefront.ProductVariantConnectionQueryDefinition {
    override fun define(query: Storefront.ProductVariantConnectionQuery) {
        query.edges(AllProductsVariantEdgeQuery)
    }
}
