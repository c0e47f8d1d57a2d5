/*
 * Selects a product's title, plain and HTML descriptions, and images shaped by the two
 * ShopifyControllerQueryAllProductPaginationClosure1x1x2x2x1 definitions. It also requests its
 * first 30 variants, whose edges PaginatedVariantConnectionQuery describes.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedProductQuery : Storefront.ProductQueryDefinition {
    override fun define(query: Storefront.ProductQuery) {
        query.title().
            description().
            descriptionHtml().
            images(ShopifyControllerQueryAllProductPaginationClosure1x1x2x2x1x1, ShopifyControllerQueryAllProductPaginationClosure1x1x2x2x1x2).
            variants(PaginatedVariantsArgs, PaginatedVariantConnectionQuery)
    }
}
