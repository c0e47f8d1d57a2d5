/*
 * Selects a product's title, plain and HTML descriptions, first 30 images and first 30 variants;
 * unlike the detail query it omits options.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsProductQuery : Storefront.ProductQueryDefinition {
    override fun define(query: Storefront.ProductQuery?) {
        query!!.title()
            .description()
            .descriptionHtml()
            .images(ProductsProductImagesArguments, ProductsImageConnectionQuery)
            .variants(ProductsVariantsArguments, ProductsVariantConnectionQuery)
    }
}
