/*
 * Holds a list of products and a page cursor string, empty by default.
 */
package com.nordador.watchmaker.shopify.models

import com.shopify.buy3.Storefront

class ProductResponseModel {
    var products: ArrayList<Storefront.Product> = ArrayList()
    var productPageCursor = ""
}
