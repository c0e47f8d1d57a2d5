/*
 * Limits a product's variants connection to the first 30 variants whenever it is passed as the
 * variants() arguments.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object PaginatedVariantsArgs : Storefront.ProductQuery.VariantsArgumentsDefinition {
    override fun define(arguments: Storefront.ProductQuery.VariantsArguments) {
        arguments.first(30)
    }
}
