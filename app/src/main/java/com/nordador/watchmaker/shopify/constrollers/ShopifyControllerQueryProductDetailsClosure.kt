/*
 * Builds the root query that looks up one product by its global ID and selects the
 * ProductDetailsNodeQuery fields.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class ShopifyControllerQueryProductDetailsClosure(private val productId : String) : Storefront.QueryRootQueryDefinition{
    override fun define(query: Storefront.QueryRootQuery?) {
        query!!.node(ID(this.productId), ProductDetailsNodeQuery)
    }
}
