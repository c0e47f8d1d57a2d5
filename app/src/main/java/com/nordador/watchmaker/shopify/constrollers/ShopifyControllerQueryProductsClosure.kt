/*
 * Builds the root query that looks up one collection by ID and selects its title, description and
 * products.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class ShopifyControllerQueryProductsClosure(private val collectionId: String) : Storefront.QueryRootQueryDefinition{
    override fun define(query: Storefront.QueryRootQuery?) {
        query!!.node(ID(this.collectionId), ProductsNodeQuery)
    }
}
