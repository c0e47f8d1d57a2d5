/*
 * Selects a variant's parent product through AllProductsOptionsQuery, which covers title, options
 * and images, along with compare-at price, price, SKU, title and availability.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object AllProductsVariantQuery : Storefront.ProductVariantQueryDefinition {
    override fun define(query: Storefront.ProductVariantQuery) {
        query.product(AllProductsOptionsQuery).
            compareAtPrice().
            price().
            sku().
            title().
            availableForSale()
    }
}
