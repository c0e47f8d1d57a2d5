/*
 * Describes one purchase record with its ids, timestamps, status, price, currency and bought
 * WffModel item, all nullable. Gson fills objectId from the "_id" key.
 */
package com.nordador.watchlib.wff.model.purchase

import com.nordador.watchlib.wff.model.wff.WffModel
import com.google.gson.annotations.SerializedName

data class WffPurchaseHistory (
    @SerializedName(value = "_id")
    var objectId: String? = null,
    var updatedAt: String? = null,
    var refundedAt: String? = null,
    var paidAt: String? = null,
    var storeOrderId: String? = null,
    var receiptId: String? = null,
    var status: String? = null,
    var item: WffModel? = null,
    var price: Double? = null,
    var currency: String? = null,
    var storeId: String? = null,
    var thumbnail: String? = null,
    var title: String? = null
){
    /**
     * The status field holds a plain String, so it is checked against these entries by comparing
     * it with value, for example "paid" for PAID.
     */
    enum class Status(val value: String) {
        PAID("paid"),
        REFUNDED("refunded")
    }
}
