/*
 * Selects the edges of a listed product's variant connection via ProductsVariantEdgeQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsVariantConnectionQuery : Storefront.ProductVariantConnectionQueryDefinition{
    override fun define(query: Storefront.ProductVariantConnectionQuery?) {
        query!!.edges(ProductsVariantEdgeQuery)
    }
}
