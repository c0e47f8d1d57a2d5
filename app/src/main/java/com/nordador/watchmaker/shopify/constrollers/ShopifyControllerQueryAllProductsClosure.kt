/*
 * Builds the Storefront GraphQL query that lists the shop's products. For each product edge it
 * requests the cursor, and for each product the title, plain and HTML descriptions, images and
 * variants. The arguments for products, images and variants come from separately defined objects
 * passed in.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront

/**
 * This object holds no state, so one instance can be handed to any number of query calls.
 */
internal object ShopifyControllerQueryAllProductsClosure : Storefront.QueryRootQueryDefinition {
    override fun define(it: Storefront.QueryRootQuery) {
        it.shop { shopQuery ->
            shopQuery.products(ShopifyControllerQueryAllProductsClosure1x1x1) { productConnectionQuery ->
                productConnectionQuery.edges { productEdgeQuery ->
                    productEdgeQuery
                        .cursor()
                        .node { productQuery ->
                            productQuery
                                .title()
                                .description()
                                .descriptionHtml()
                                .images(ShopifyControllerQueryAllProductsClosure1x1x2x1x1x1, ShopifyControllerQueryAllProductsClosure1x1x2x1x1x2)
                                .variants(ShopifyControllerQueryAllProductsClosure1x1x2x1x1x3, ShopifyControllerQueryAllProductsClosure1x1x2x1x1x4)
                        }
                }
            }
        }
    }
}
