/*
 * Selects a variant's parent product through PaginatedOptionsQuery, which covers title, options
 * and images, together with compare-at price, price, SKU, title and availability.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedVariantQuery : Storefront.ProductVariantQueryDefinition {
    override fun define(query: Storefront.ProductVariantQuery) {
        query.product(PaginatedOptionsQuery).
            compareAtPrice().
            price().
            sku().
            title().availableForSale()
    }
}
