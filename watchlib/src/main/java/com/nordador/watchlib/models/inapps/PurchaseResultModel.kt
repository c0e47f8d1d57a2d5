/*
 * Holds the details of one store purchase; every field is nullable and stays null until set.
 */
package com.nordador.watchlib.models.inapps

class PurchaseResultModel {
    var productId: String? = null
    var token: String? = null
    var originJson: String? = null
    var signature: String? = null
    var isAcknowledged: Boolean? = null
    var isConsumable: Boolean? = null
    var purchaseTime: Long? = null
    var orderId: String? = null
}
