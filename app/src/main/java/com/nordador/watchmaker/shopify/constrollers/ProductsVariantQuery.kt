/*
 * Selects each listed variant's compare-at price, price, SKU, title and availability, matching the
 * detail variant fields.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

object ProductsVariantQuery : Storefront.ProductVariantQueryDefinition{
    override fun define(query: Storefront.ProductVariantQuery?) {
        query!!.compareAtPrice()
            .price()
            .sku()
            .title()
            .availableForSale()
    }
}
