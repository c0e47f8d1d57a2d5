/*
 * Carries a checkout and a user error message, both null until set.
 */
package com.nordador.watchmaker.shopify.models

import com.shopify.buy3.Storefront

class CheckoutResponseModel {
    var checkout: Storefront.Checkout? = null
    var userErrorMsg: String? = null
}
