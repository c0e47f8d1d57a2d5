package com.nordador.watchlib.models.watchsells

import java.util.Date

/** One purchase of a sale by the user. */
class PurchasedModel {
    var watchSellId: String? = null
    var amount: Int = 0
    var createdAt: Date? = null
    var watchSell: WatchSellModel? = null
}
