/*
 * Limits a collection's product connection to its first 30 products per request.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsCollectionProductsArguments : Storefront.CollectionQuery.ProductsArgumentsDefinition{
    override fun define(arguments: Storefront.CollectionQuery.ProductsArguments?) {
        arguments!!.first(30)
    }
}
