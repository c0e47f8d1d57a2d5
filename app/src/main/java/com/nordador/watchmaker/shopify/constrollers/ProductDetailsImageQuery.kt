/*
 * Requests only the source URL field of each product-detail image.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsImageQuery : Storefront.ImageQueryDefinition{
    override fun define(query: Storefront.ImageQuery?) {
        query!!.src()
    }
}
