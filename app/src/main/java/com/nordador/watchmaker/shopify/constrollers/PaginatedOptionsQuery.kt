/*
 * Selects a product's title, its options through PaginatedOptionValuesQuery, and up to 30 images
 * whose edges and src fields come from the PaginatedOptions image queries.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedOptionsQuery : Storefront.ProductQueryDefinition{
    override fun define(query: Storefront.ProductQuery) {
        query.title().
            options(PaginatedOptionValuesQuery).
            images(PaginatedOptionsImagesArgs, PaginatedOptionsImageConnectionQuery)
    }

}
