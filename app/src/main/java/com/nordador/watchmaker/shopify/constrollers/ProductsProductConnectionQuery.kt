/*
 * Selects the edges of a collection's product connection, each resolved by
 * ProductsProductEdgeQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsProductConnectionQuery : Storefront.ProductConnectionQueryDefinition{
    override fun define(query: Storefront.ProductConnectionQuery?) {
        query!!.edges(ProductsProductEdgeQuery)
    }

}
