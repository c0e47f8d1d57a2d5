package com.nordador.watchlib.renewal.data.billing

import com.nordador.watchlib.renewal.data.subs.DeviceSubsInfo

/**
 * The server's answer to the subscription check: whether any store subscription is active, and
 * each checked one. A plan is held when an active subscription's product id names it
 * (the ids read like "pro_year", "plus_month", "ad_free_month").
 */
data class StoreSubsInfoResponse(
    var isActive: Boolean = false,
    var subscriptions: List<DeviceSubsInfo>? = null,
) {
    fun isStoreProYear(): Boolean = holds("pro_year")
    fun isStoreProMonth(): Boolean = holds("pro_month")
    fun isStorePlusMonth(): Boolean = holds("plus_month")
    fun isStoreLiteMonth(): Boolean = holds("lite_month")
    fun isStoreOriginal(): Boolean = holds("original")
    fun isStoreAdFreeMonth(): Boolean = holds("ad_free_month")

    private fun holds(plan: String): Boolean =
        subscriptions.orEmpty().any { it.isActive && it.productId?.contains(plan) == true }
}
