/*
 * Selects the edges of a product's image connection, each edge resolved by
 * ProductDetailsImageEdgeQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsImageConnectionQuery : Storefront.ImageConnectionQueryDefinition{
    override fun define(query: Storefront.ImageConnectionQuery?) {
        query!!.edges(ProductDetailsImageEdgeQuery)
    }
}
