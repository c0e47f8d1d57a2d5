package com.nordador.watchlib.models.responses

/** The user's point total after a payment or a point change. */
class UserPointResponse {
    var total: Int = 0
    var error: String? = null
}
