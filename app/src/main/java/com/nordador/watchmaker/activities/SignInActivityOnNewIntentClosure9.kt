/*
 * Handles the EULA-agreed response by saving the sign-in credential through SmartLockUtil and then
 * continuing sign-in. If the user has not yet agreed, the terms dialog comes first. The agree step
 * is built once and is either run directly or passed to the dialog.
 */
package com.nordador.watchmaker.activities

import androidx.lifecycle.Observer
import com.nordador.watchlib.models.responses.GetEULAAgreedResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.SmartLockUtil
import com.google.android.material.textfield.TextInputEditText

internal class SignInActivityOnNewIntentClosure9(private val activity: SignInActivity): Observer<GetEULAAgreedResponse?> {
    override fun onChanged(response: GetEULAAgreedResponse?) {
        if (null != response) {
            // If neither login flag is set, this lambda does nothing, and the flow neither
            // continues nor ends here.
            val agree = {
                if (activity.isEmailLogin) {
                    // The success and failure callbacks are the same, so a failed credential save
                    // still moves on to runNextStep.
                    SmartLockUtil.instance.storeCredentialByEmail(
                        activity,
                        activity.findViewById<TextInputEditText>(R.id.edit_email).text.toString(),
                        activity.findViewById<TextInputEditText>(R.id.edit_password).text.toString(),
                        { activity.runNextStep() }, { activity.runNextStep() })
                } else if (activity.isFacebookLogin) {
                    // Copied into a local so the null check can smart-cast the value for the call
                    // below.
                    val accessToken = activity.accessToken
                    if (null != accessToken) {
                        SmartLockUtil.instance.storeCredentialByFacebook(
                            activity, accessToken,
                            { activity.runNextStep() },
                            { activity.runNextStep() })
                    } else {
                        activity.requestEnd()
                    }
                }
            }
            if (response.isEulaAgreed) {
                agree.invoke()
            } else {
                // Declining the terms ends sign-in through requestEnd.
                DialogUtil.instance.showPrivacyAndTerms(activity, agree, { activity.requestEnd() })
            }
        }
    }
}
