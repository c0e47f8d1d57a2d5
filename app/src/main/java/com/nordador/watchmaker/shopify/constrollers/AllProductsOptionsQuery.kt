/*
 * Selects a product's title, its options through AllProductsOptionValuesQuery, and up to 30 images
 * whose edges and src fields come from the AllProductsOptions image queries.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object AllProductsOptionsQuery : Storefront.ProductQueryDefinition{
    override fun define(query: Storefront.ProductQuery) {
        query.title().
            options(AllProductsOptionValuesQuery).
            images(AllProductsOptionsImagesArgs, AllProductsOptionsImageConnectionQuery)
    }

}
