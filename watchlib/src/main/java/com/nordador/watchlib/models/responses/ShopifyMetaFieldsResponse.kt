/*
 * Holds Shopify product metafields in a mutable list that starts empty, so it is never null by
 * default.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.shopify.ProductMetaFieldModel

class ShopifyMetaFieldsResponse() {
    var metafields: ArrayList<ProductMetaFieldModel> = ArrayList<ProductMetaFieldModel>()
}
