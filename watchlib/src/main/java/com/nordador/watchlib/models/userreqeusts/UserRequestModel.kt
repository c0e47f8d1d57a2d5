package com.nordador.watchlib.models.userreqeusts

import com.nordador.watchlib.models.accounts.AccountModel
import java.util.Date

/** A user's request for a face design, who wrote it, and the team's answer when there is one. */
class UserRequestModel {
    var requestId: String? = null
    var comment: String? = null
    var user: AccountModel = AccountModel()
    var createdAt: Date? = null
    var adminComment: String? = null
    var adminCommentCreatedAt: Date? = null
}
