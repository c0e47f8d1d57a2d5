/*
 * Limits the product-detail image connection to its first 30 images per request.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsImagesArguments : Storefront.ProductQuery.ImagesArgumentsDefinition{
    override fun define(arguments: Storefront.ProductQuery.ImagesArguments?) {
        arguments!!.first(30)
    }
}
