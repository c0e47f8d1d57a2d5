package com.nordador.watchlib.renewal.data.billing

/** How many point payments the user has made. */
data class UserPaymentsResponse(
    var count: Int = 0,
)
