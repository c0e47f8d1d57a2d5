/*
 * Holds one payment record as Gson reads it from snake_case JSON keys; every field is a nullable
 * String defaulting to null, so keys missing from the JSON stay null.
 */
package com.nordador.watchlib.renewal.data.strap

import com.google.gson.annotations.SerializedName

data class Payment(

    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("payment_status") var paymentStatus: String? = null,
    @SerializedName("payment_amount") var paymentAmount: String? = null,
    @SerializedName("payment_currency") var paymentCurrency: String? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("subscription_uuid") var subscriptionUuid: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    var uuid: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("payment_ref") var paymentRef: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null

)
