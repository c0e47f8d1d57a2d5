/*
 * Keeps a shopping cart in two places: per-variant counts keyed by the variant id string and saved
 * through PreferenceUtil's shopifyCart, and an in-memory map from variant ID to a CartModel
 * holding the variant and its count. addCart and removeCart change the saved counts, but change
 * the in-memory map only for variants already in it. updateCartModel rebuilds that map from the
 * saved counts and a fetched product list, so it has to run before in-memory counts follow adds
 * and removes. updateCart drops zero entries from both stores, and clearCart empties everything.
 */
package com.nordador.watchmaker.shopify.utils

import android.content.Context
import com.nordador.watchmaker.shopify.interfaces.CartDelegate
import com.nordador.watchmaker.shopify.models.CartCountModel
import com.nordador.watchmaker.shopify.models.CartModel
import com.nordador.watchmaker.utils.PreferenceUtil
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class ShopifyCartUtil : CartDelegate {
    companion object {
        @get:JvmName("sharedInstance") val instance: ShopifyCartUtil by lazy { Holder.INSTANCE }
        @JvmStatic fun getInstance(): ShopifyCartUtil = instance
        /**
         * Shared companion state that only clearCart resets here.
         */
        var checkout: Storefront.Checkout? = null
    }

    private val cartMap = HashMap<ID, CartModel>()

    private object Holder {
        val INSTANCE = ShopifyCartUtil()
    }

    override fun addCart(context: Context, variant: Storefront.ProductVariant) {
        val preferenceUtil = PreferenceUtil.instance(context)
        var cartCount = preferenceUtil.shopifyCart
        val id = variant.id.toString()

        // A variant with no saved count starts from 0, so its first add stores 1.
        cartCount.cartCountMap[id] = (cartCount.cartCountMap[variant.id.toString()] ?: 0) + 1
        preferenceUtil.shopifyCart = cartCount

        // Variants not yet in cartMap are counted only in preferences until updateCartModel adds
        // them.
        val cart = cartMap[variant.id]
        if (cart != null) {
            val id = variant.id
            cart.count = cart.count + 1
            cartMap[id] = cart
        }
    }

    override fun removeCart(context: Context, variant: Storefront.ProductVariant) {
        val preferenceUtil = PreferenceUtil.instance(context)
        var cartCount = preferenceUtil.shopifyCart

        val count = cartCount.cartCountMap[variant.id.toString()]
        // Missing or zero counts are left alone, so counts never drop below 0; zero entries stay
        // until updateCart removes them.
        if (count != null && count > 0) {
            cartCount.cartCountMap[variant.id.toString()] = count - 1
        }
        preferenceUtil.shopifyCart = cartCount
        val cart = cartMap[variant.id]
        if (cart != null && cart.count > 0) {
            cart.count = cart.count - 1
        }
    }

    override fun updateCart(context: Context) {
        val preferenceUtil = PreferenceUtil.instance(context)
        var cartCount = preferenceUtil.shopifyCart

        // Removing through the iterator avoids a ConcurrentModificationException from changing the
        // map while looping over it.
        val iterator = cartCount.cartCountMap.keys.iterator()
        while (iterator.hasNext()) {
            if ((cartCount.cartCountMap[iterator.next()] ?: 0) <= 0) {
                iterator.remove()
            }
        }

        val iterator1= cartMap.keys.iterator()
        while (iterator1.hasNext()) {
            if ((cartMap[iterator1.next()]?.count ?: 0) <= 0) {
                iterator1.remove()
            }
        }

        preferenceUtil.shopifyCart = cartCount
    }

    override val cartList: HashMap<ID, CartModel>
        get() = cartMap

    fun clearCart(context: Context) {
        PreferenceUtil.instance(context).shopifyCart = CartCountModel()
        cartMap.clear()
        checkout = null
    }

    /**
     * Sums the saved counts, for example {a: 2, b: 0, c: 3} gives 5; an empty map gives 0.
     */
    fun getCartCount(context: Context): Int {
        val cartCount = PreferenceUtil.instance(context).shopifyCart
        var count = 0
        for(i in cartCount.cartCountMap.keys)
        {
            count+= cartCount.cartCountMap[i] ?: 0
        }
        return count
    }

    fun updateCartModel(context: Context, products: ArrayList<Storefront.Product>) {
        // Clearing first means variants missing from products drop out of the map, even if they
        // still have saved counts.
        cartMap.clear()

        val cartCount = PreferenceUtil.instance(context).shopifyCart

        val productVariants = ArrayList<Storefront.ProductVariant>()
        for (product in products) for (productVariant in product.variants.edges) {
            productVariants.add(productVariant.node)
        }

        for (key in cartCount.cartCountMap.keys)
        {
            for (variant in productVariants) {
                if (key == variant.id.toString()) {
                    val model = CartModel()
                    // The fallback of 1 applies only when the saved value for this key is null.
                    model.count = cartCount.cartCountMap[variant.id.toString()] ?: 1
                    model.variant = variant
                    cartMap[variant.id] = model
                }

            }
        }
    }
}
