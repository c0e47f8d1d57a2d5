/*
 * Gates actions behind sign-in: each check method stores its callback, then runs it at once if
 * preferences hold an account, or otherwise opens the login screen and runs it with the result.
 * One launcher serves both methods; each check clears the other's callback, so a result notifies
 * only the latest one.
 */
package com.nordador.watchmaker.renewal.feature.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BaseSignInActivity : AppCompatActivity() {
    var onSignIn: ((Boolean) -> Unit)? = null
    var onSignInCheckLogin: ((Boolean, Boolean) -> Unit)? = null

    /**
     * Registered as a field initializer, so registration happens before the activity starts;
     * callbacks run on lifecycleScope and are dropped if the activity is destroyed first.
     */
    private val signInResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launch {
            delay(30)

            onSignIn?.invoke(result.resultCode == RESULT_OK)
            // Any login result other than RESULT_OK, such as backing out, reports false for both
            // flags.
            onSignInCheckLogin?.invoke(result.resultCode == RESULT_OK, result.resultCode == RESULT_OK)
        }
    }

    fun checkAccount(onSignIn: (Boolean) -> Unit, extras: Bundle? = null) {
        this.onSignIn = onSignIn
        this.onSignInCheckLogin = null
        if (PreferenceUtil.instance(this).account == null) {
            signInResultLauncher.launch(
                Intent(this, LoginActivity::class.java).apply {
                    if (extras != null) {
                        this.putExtras(extras)
                    }
                }
            )
        } else {
            this@BaseSignInActivity.onSignIn?.invoke(true)
        }
    }

    fun checkAccountCheckLogin(onSignInCheckLogin: (Boolean, Boolean) -> Unit, extras: Bundle? = null) {
        this.onSignInCheckLogin = onSignInCheckLogin
        this.onSignIn = null
        if (PreferenceUtil.instance(this).account == null) {
            signInResultLauncher.launch(
                Intent(this, LoginActivity::class.java).apply {
                    if (extras != null) {
                        this.putExtras(extras)
                    }
                }
            )
        } else {
            // The second flag is false here and true only after a fresh login, so callers can tell
            // a new sign-in from an existing one.
            this@BaseSignInActivity.onSignInCheckLogin?.invoke(true, false)
        }
    }
}
