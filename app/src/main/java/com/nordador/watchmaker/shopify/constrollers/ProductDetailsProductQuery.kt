/*
 * Selects a product's options, title, plain and HTML descriptions, up to 30 images and up to 30
 * variants, each nested through its own definition object.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductDetailsProductQuery : Storefront.ProductQueryDefinition {
    override fun define(query: Storefront.ProductQuery?) {
        query!!.options(ShopifyControllerQueryProductDetailsClosure1x1x1x1)
            .title()
            .description()
            .descriptionHtml()
            .images(ProductDetailsImagesArguments, ProductDetailsImageConnectionQuery)
            .variants(ProductDetailsVariantsArguments, ProductDetailsVariantConnectionQuery)
    }
}
