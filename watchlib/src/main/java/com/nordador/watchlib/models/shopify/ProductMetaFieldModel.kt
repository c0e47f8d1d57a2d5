/*
 * Holds one metafield record that Gson reads from JSON; every field is a nullable String and stays
 * null when its key is missing.
 */
package com.nordador.watchlib.models.shopify

import com.google.gson.annotations.SerializedName

class ProductMetaFieldModel {

    @SerializedName("created_at")
    var createdAt: String? = null

    var description: String? = null

    var id: String? = null

    var key: String? = null

    var namespace: String? = null

    @SerializedName("owner_id")
    var ownerId: String? = null

    var owner_resource: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    var value: String? = null

    @SerializedName("value_type")
    var valueType: String? = null

}
