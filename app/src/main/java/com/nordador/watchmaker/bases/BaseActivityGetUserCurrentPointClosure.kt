/*
 * Handles a user point response: it records the total as a Firebase user property for the account,
 * then hands the same total to the activity.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.responses.UserPointResponse
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

internal class BaseActivityGetUserCurrentPointClosure(
    private val account: AccountModel,
    private val activity: BaseActivity,
): (UserPointResponse) -> Unit {

    override fun invoke(response: UserPointResponse) {

        // The property value is the total turned into a string, keyed by the account's userId.
        FBSendEvent
            .getInstance()
            .sendUserProperty(
                account.userId,
                "point_balance_amount",
                response.total.toString(),
            )

        activity.onGetUserPoint(response.total)

    }

}
