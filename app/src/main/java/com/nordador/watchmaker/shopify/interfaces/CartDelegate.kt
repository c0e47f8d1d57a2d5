/*
 * Declares the cart contract: a map from variant ID to cart entry, which may be null, plus add,
 * remove and refresh operations that each take a Context.
 */
package com.nordador.watchmaker.shopify.interfaces

import android.content.Context

import com.nordador.watchmaker.shopify.models.CartModel
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

interface CartDelegate {
    val cartList: HashMap<ID, CartModel>?
    fun addCart(context : Context, variant: Storefront.ProductVariant)
    fun removeCart(context : Context, variant: Storefront.ProductVariant)
    fun updateCart(context: Context)
}
