package com.nordador.watchlib.renewal.data.strap

import com.google.gson.annotations.SerializedName

/**
 * 구독 정보 응답.
 */
data class Subscription(
    @SerializedName("created_at")
    var createdAt: String? = null,
    var payments: List<Payment>? = null,
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("subscription_status")
    var subscriptionStatus: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    var uuid: String? = null
)
