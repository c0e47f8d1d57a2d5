/*
 * Caps the product-detail variant connection at its first 30 variants in one response.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsVariantsArguments : Storefront.ProductQuery.VariantsArgumentsDefinition{
    override fun define(arguments: Storefront.ProductQuery.VariantsArguments?) {
        arguments!!.first(30)
    }
}
