/*
 * Asks each variant edge for its node, whose fields ProductDetailsVariantQuery then selects.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsVariantEdgeQuery : Storefront.ProductVariantEdgeQueryDefinition{
    override fun define(query: Storefront.ProductVariantEdgeQuery?) {
        query!!.node(ProductDetailsVariantQuery)
    }
}
