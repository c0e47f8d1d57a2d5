/*
 * Selects only hasNextPage from a Storefront page-info object, which tells whether another product
 * page follows.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ShopifyControllerQueryAllProductPaginationClosure1x1x2x1 : Storefront.PageInfoQueryDefinition {
    override fun define(query: Storefront.PageInfoQuery) {
        query.hasNextPage()
    }
}
