package com.nordador.watchlib.models.userreqeusts

import com.nordador.watchlib.models.accounts.AccountModel
import java.util.Date

/** A user's request for a face design, and who wrote it. */
class UserRequestModel {
    var userRequestId: String? = null
    var content: String? = null
    var user: AccountModel? = null
    var createdAt: Date? = null
}
