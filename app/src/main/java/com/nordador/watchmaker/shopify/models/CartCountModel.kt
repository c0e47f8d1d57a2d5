/*
 * Holds a mutable map from string keys to integer counts, empty when created.
 */
package com.nordador.watchmaker.shopify.models

class CartCountModel {
    val cartCountMap = HashMap<String, Int>()
}
