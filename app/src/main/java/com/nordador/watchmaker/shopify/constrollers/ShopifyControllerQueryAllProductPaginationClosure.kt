/*
 * Builds the root Storefront query for one page of the shop's products and nests the products
 * selection inside shop. The page's arguments come from
 * ShopifyControllerQueryAllProductPaginationClosure1x1x1, and its shape comes from
 * PaginatedProductConnectionQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

/**
 * The cursor is an immutable constructor value, so fetching a different page requires creating a
 * new instance with that page's cursor.
 */
class ShopifyControllerQueryAllProductPaginationClosure(internal val productPageCursor: String) : Storefront.QueryRootQueryDefinition {
    override fun define(query: Storefront.QueryRootQuery) {
        query.shop(object : Storefront.ShopQueryDefinition {
            override fun define(query: Storefront.ShopQuery) {
                // the products arguments read the page cursor through this shop query
                query.products(ShopifyControllerQueryAllProductPaginationClosure1x1x1(this@ShopifyControllerQueryAllProductPaginationClosure), PaginatedProductConnectionQuery)
            }
        })
    }
}
