package com.nordador.watchmaker.renewal.feature.login

import android.os.Bundle
import com.nordador.watchmaker.activities.SignInActivity

/**
 * The sign-in screen that the renewal and WFF screens (and PreferenceUtil.checkAccount) open for a result:
 * the e-mail and Facebook sign-in of SignInActivity, which ends with RESULT_OK once signed in.
 */
class LoginActivity : SignInActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("isForResultType", true)
        super.onCreate(savedInstanceState)
    }
}
