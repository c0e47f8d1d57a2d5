package com.nordador.watchlib.models

import java.util.Date

/** One change of the user's points: the amount, the total after it and why. */
class UserPointHistoryModel {
    var amount: Int = 0
    var total: Int = 0
    var reason: String? = null
    var createdAt: Date? = null
}
