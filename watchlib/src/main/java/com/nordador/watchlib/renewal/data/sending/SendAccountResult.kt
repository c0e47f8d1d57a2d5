/*
 * Names the outcomes of sending an account, with two wear login results and three failures.
 */
package com.nordador.watchlib.renewal.data.sending

import com.nordador.watchlib.models.accounts.AccountModel

/**
 * Each constant is one shared instance, so a value set in account is seen wherever that constant
 * is used.
 */
enum class SendAccountResult(var account: AccountModel? = null) {
    SuccessWearLogin,
    HoldBackWearLogin,
    FailedTimedOut,
    FailedNodesEmpty,
    FailedElse
}
