package com.nordador.watchmaker.renewal.feature.login

import android.os.Bundle
import android.view.View
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SignInActivity

/**
 * The sign-in screen that the renewal and WFF screens (and PreferenceUtil.checkAccount) open for a result:
 * the e-mail and Facebook sign-in of SignInActivity, which ends with RESULT_OK once signed in.
 * The onboarding names the way it chose ("fragment", "thirdPartyName"): sign-up and Facebook start
 * at once; the other ways have no sign-in here and stay on the e-mail form.
 */
class LoginActivity : SignInActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("isForResultType", true)
        super.onCreate(savedInstanceState)
        when (intent.getStringExtra("fragment")) {
            "signUp" -> findViewById<View>(R.id.btn_sign_up).performClick()
            "signInThirdParty" -> if (intent.getStringExtra("thirdPartyName") == "facebook") {
                findViewById<View>(R.id.btn_facebook_sign_in).performClick()
            }
        }
    }
}
