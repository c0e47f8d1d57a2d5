/*
 * Selects the edges of an image connection, and PaginatedOptionsImageEdgeQuery shapes each edge.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedOptionsImageConnectionQuery : Storefront.ImageConnectionQueryDefinition {
    override fun define(query: Storefront.ImageConnectionQuery) {
        query.edges(PaginatedOptionsImageEdgeQuery)
    }
}
