package com.nordador.watchlib.models.notifications

import com.nordador.watchlib.models.accounts.AccountModel
import java.util.Date

/** A notification of the user's timeline: who did what to which face. */
class NotificationModel {
    var type: String? = null
    var user: AccountModel? = null
    var appId: String? = null
    var createdAt: Date? = null
}
