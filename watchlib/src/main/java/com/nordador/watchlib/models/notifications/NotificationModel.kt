package com.nordador.watchlib.models.notifications

import com.nordador.watchlib.models.accounts.AccountModel
import java.util.Date

/**
 * A notification of the user's timeline: who ([user]) did what ([actionType]: "new-watch", "follow",
 * "like", "comment", "offerwall" or "common") to which face ([watch]); a "common" one carries its own
 * [message], [icon] and [link].
 */
class NotificationModel {
    var actionType: String? = null
    var user: AccountModel = AccountModel()
    var watch: NotiWatchModel = NotiWatchModel()
    var icon: String? = null
    var message: String? = null
    var link: String? = null
    var createdAt: Date? = null
}
