/*
 * Holds a purchase outcome with receipt id, status, update time, user id and watch id, all
 * nullable.
 */
package com.nordador.watchlib.wff.model.purchase

data class WffPurchaseResult(
    var receiptId: String? = null,
    var status: String? = null,
    var updatedAt: String? = null,
    var userId: String? = null,
    var watchId: String? = null
)
