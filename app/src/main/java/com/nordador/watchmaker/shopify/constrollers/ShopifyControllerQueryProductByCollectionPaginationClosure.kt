/*
 * Fetches one page of up to 30 products from a collection, starting after a given product cursor,
 * together with the collection's title and description and whether more pages follow. Each product
 * returns its cursor, title, descriptions, up to 30 image URLs, and up to 30 variants with title,
 * availability, price and SKU. Images and variants are not paged further, so any beyond the first
 * 30 are not returned.
 */
package com.nordador.watchmaker.shopify.constrollers

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/**
 * collectionId arrives as a raw string and is wrapped into an ID below. productPageCursor must be
 * the cursor of the last product edge already received, because after() is always applied and this
 * class has no first-page form.
 */
internal class ShopifyControllerQueryProductByCollectionPaginationClosure(private val collectionId: String, private val productPageCursor: String) : Storefront.QueryRootQueryDefinition {
    override fun define(it: Storefront.QueryRootQuery) {
        // For example, in a 70-product collection, passing the 30th product's cursor returns
        // products 31 to 60 with hasNextPage true. Passing the 60th product's cursor then returns
        // products 61 to 70 with hasNextPage false. The collection fields come back only when the
        // ID resolves to a Collection.
        it.node(ID(collectionId)) { nodeQuery ->
            nodeQuery.onCollection { collectionQuery ->
                collectionQuery
                    .title()
                    .description()
                    .products({ args ->
                        args
                            .first(30)
                            .after(productPageCursor)
                    }) { productConnectionQuery ->
                        productConnectionQuery
                            .pageInfo { pageInfoQuery -> pageInfoQuery.hasNextPage() }
                            .edges { productEdgeQuery ->
                                productEdgeQuery.cursor().node { productQuery ->
                                    productQuery
                                        .title()
                                        .description()
                                        .descriptionHtml()
                                        .images({ imagesArgs -> imagesArgs.first(30) }) { imageConnectionQuery ->
                                            imageConnectionQuery.edges { imageEdgeQuery ->
                                                imageEdgeQuery.node { imageQuery -> imageQuery.src() }
                                            }
                                        }
                                        .variants({ variantsArgs -> variantsArgs.first(30) }) { variantConnectionQuery ->
                                            variantConnectionQuery.edges { variantEdgeQuery ->
                                                variantEdgeQuery.node { variantQuery ->
                                                    variantQuery
                                                        .title()
                                                        .availableForSale()
                                                        .price()
                                                        .sku()
                                                }
                                            }
                                        }
                                }
                            }
                    }
            }
        }
    }
}
