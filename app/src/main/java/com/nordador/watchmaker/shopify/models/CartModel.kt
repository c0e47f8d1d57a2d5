/*
 * Pairs one product variant with a count that starts at zero.
 */
package com.nordador.watchmaker.shopify.models

import com.shopify.buy3.Storefront

class CartModel {
    var variant = Storefront.ProductVariant()
    var count = 0
}
