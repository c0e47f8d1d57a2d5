/*
 * Asks each listed-product variant edge for its node, selected by ProductsVariantQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsVariantEdgeQuery : Storefront.ProductVariantEdgeQueryDefinition{
    override fun define(query: Storefront.ProductVariantEdgeQuery?) {
        query!!.node(ProductsVariantQuery)
    }
}
