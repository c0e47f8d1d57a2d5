/*
 * Selects a collection's title, description and first 30 products, nesting product fields through
 * ProductsProductConnectionQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsCollectionQuery : Storefront.CollectionQueryDefinition {
    override fun define(query: Storefront.CollectionQuery?) {
        query!!.title()
            .description()
            .products(ProductsCollectionProductsArguments, ProductsProductConnectionQuery)
    }

}
