/*
 * Receives the Facebook login result for SignInActivity. On success it sets the Facebook login
 * state on the activity, shows progress and starts the Facebook sign-in request. Cancel only logs,
 * and an error is only reported as an event.
 */
package com.nordador.watchmaker.activities

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class SignInActivityRequestFacebookUserInfoInlinedRunLambda1 internal constructor(private val activity: SignInActivity): FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        // If the token is null, nothing is set and no request is made.
        loginResult.accessToken.token?.run {
            activity.isFacebookLogin = true
            // Saved for SignInActivityOnNewIntentClosure9, which passes it to
            // storeCredentialByFacebook.
            activity.accessToken = this
            activity.isLoading = true
            activity.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            activity.signInViewModel.requestSignInByFacebook(activity, this) {
                activity.requestEnd()
            }
        }
    }

    override fun onCancel() {
        Log.w("test", "onCancel()")
    }

    /**
     * No UI change here, and isLoading is left as it was.
     */
    override fun onError(e: FacebookException) {
        FBSendEvent.instance.sendError("signin_failed_facebook", "facebook: " + e.message)
    }

}
