/*
 * Asks each listed-product image edge for its node, selected by ProductsImageQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsImageEdgeQuery : Storefront.ImageEdgeQueryDefinition{
    override fun define(query: Storefront.ImageEdgeQuery?) {
        query!!.node(ProductsImageQuery)
    }

}
