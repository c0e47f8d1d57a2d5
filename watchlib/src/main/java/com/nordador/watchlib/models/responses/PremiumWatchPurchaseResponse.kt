package com.nordador.watchlib.models.responses

/** Answer to buying a sale with points: the result and the user's point total after it. */
class PremiumWatchPurchaseResponse {
    var result: String? = null
    var userAmount: UserPointResponse? = null
}
