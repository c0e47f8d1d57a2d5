/*
 * Treats the looked-up node as a Collection, selecting fields via ProductsCollectionQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsNodeQuery : Storefront.NodeQueryDefinition{
    override fun define(query: Storefront.NodeQuery?) {
        query!!.onCollection(ProductsCollectionQuery)
    }

}
