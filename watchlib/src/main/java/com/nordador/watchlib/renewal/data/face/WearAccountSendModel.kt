package com.nordador.watchlib.renewal.data.face

import com.nordador.watchlib.models.accounts.AccountModel

/** The phone's account handed to the watch; ignoreWearAccount replaces an account the watch already has. */
data class WearAccountSendModel(
    var ignoreWearAccount: Boolean = false,
    var account: AccountModel? = null,
)
