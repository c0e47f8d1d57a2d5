/*
 * Requests each product option's values list and the option's name, since values() returns the
 * same option query.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedOptionValuesQuery : Storefront.ProductOptionQueryDefinition {
    override fun define(query: Storefront.ProductOptionQuery) {
        query.values().name()
    }
}
