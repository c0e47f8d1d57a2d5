/*
 * Shapes one page of products by selecting its page info through
 * ShopifyControllerQueryAllProductPaginationClosure1x1x2x1 and every product edge through
 * PaginatedProductEdgeQuery.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedProductConnectionQuery : Storefront.ProductConnectionQueryDefinition {
    override fun define(query: Storefront.ProductConnectionQuery) {
        query.pageInfo(ShopifyControllerQueryAllProductPaginationClosure1x1x2x1).edges(PaginatedProductEdgeQuery)
    }
}
