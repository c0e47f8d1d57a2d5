/*
 * Builds the checkoutCreate mutation from a prepared input. It asks for the new checkout's web
 * URL, total, subtotal and tax, and its custom attributes as key/value pairs. It also asks for any
 * user errors, each with the field and message it refers to.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

/**
 * The input is fixed at construction, so every define call sends the same checkout request.
 */
internal class ShopifyControllerQueryCheckOutClosure2(private val input: Storefront.CheckoutCreateInput) : Storefront.MutationQueryDefinition {
    override fun define(it: Storefront.MutationQuery) {
        it
            .checkoutCreate(input) { payloadQuery ->
                payloadQuery
                    .checkout { checkoutQuery ->
                        checkoutQuery
                            .webUrl()
                            .totalPrice()
                            .subtotalPrice()
                            .totalTax()
                            .customAttributes { attributeQuery ->
                                attributeQuery
                                    .key()
                                    .value()
                            }
                    }
                    .userErrors { userErrorQuery ->
                        userErrorQuery
                            .field()
                            .message()
                    }
            }
    }
}
