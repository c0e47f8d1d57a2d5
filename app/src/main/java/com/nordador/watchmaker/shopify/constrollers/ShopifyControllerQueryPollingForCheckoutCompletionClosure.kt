/*
 * Looks up a node by checkout ID and, when it resolves to a Checkout, reads its order's number,
 * total, shipping, tax, phone and email.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/**
 * Each instance is bound to one checkout ID, so the same object can be reused for repeated
 * requests about that checkout.
 */
internal class ShopifyControllerQueryPollingForCheckoutCompletionClosure(private val checkoutId: ID) : Storefront.QueryRootQueryDefinition {
    override fun define(it: Storefront.QueryRootQuery) {
        it.node(checkoutId) { nodeQuery ->
            nodeQuery.onCheckout { checkoutQuery ->
                checkoutQuery.order { orderQuery ->
                    orderQuery
                        .orderNumber()
                        .totalPrice()
                        .phone()
                        .email()
                        .totalShippingPrice()
                        .totalTax()
                }
            }
        }
    }
}
