/*
 * Treats the looked-up node as a Product, selecting fields via ProductDetailsProductQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsNodeQuery : Storefront.NodeQueryDefinition{
    override fun define(query: Storefront.NodeQuery?) {
        query!!.onProduct(ProductDetailsProductQuery)
    }
}
