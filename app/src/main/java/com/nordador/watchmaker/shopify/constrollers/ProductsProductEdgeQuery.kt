/*
 * Fetches each product edge's pagination cursor and its node, selected by ProductsProductQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsProductEdgeQuery : Storefront.ProductEdgeQueryDefinition{
    override fun define(query: Storefront.ProductEdgeQuery?) {
        query!!.cursor().node(ProductsProductQuery)
    }


}
