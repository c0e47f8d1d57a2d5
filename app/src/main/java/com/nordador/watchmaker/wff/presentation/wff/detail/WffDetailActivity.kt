/*
 * Hosts the watch-face detail screen: onCreate sets WffDetailScreen inside MainAppTheme as Compose
 * content, then logs an entry analytics event.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.LottieProgressBar
import com.nordador.watchmaker.wff.presentation.theme.MainAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WffDetailActivity : Hilt_WffDetailActivity() {

    companion object {
        const val EXTRA_WATCH_ID = "watchId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainAppTheme {
                WffDetailScreen()
            }
        }
        // Sent each time onCreate runs, so an activity recreation logs another entry event.
        FBSendEvent.getInstance().sendEvent("wff_detail_enter")
    }

    // A modal wait indicator shown during sends, ads and purchases.
    private val waitProgress by lazy {
        LottieProgressBar(this).apply {
            setProgressMessage(R.string.msg_please_wait)
            setCancelable(false)
        }
    }

    private var onSignIn: ((Boolean) -> Unit)? = null
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignIn?.invoke(it.resultCode == RESULT_OK)
    }

    // Runs onSignIn(true) at once when an account is stored, otherwise after the login screen with its result.
    fun checkAccount(onSignIn: (Boolean) -> Unit) {
        this.onSignIn = onSignIn
        if (PreferenceUtil.instance(this).getAccount() == null) {
            signInLauncher.launch(Intent(this, LoginActivity::class.java))
        } else {
            onSignIn(true)
        }
    }

    fun showWaitProgress() {
        if (!isFinishing && !waitProgress.isShowing) waitProgress.show()
    }

    fun hideWaitProgress() = waitProgress.dismiss()

    fun showSendingDialog() = showWaitProgress()

    // The wearable answered (or timed out): the sending progress goes away; the view model shows the outcome.
    fun onSendWffResult(result: SendWffResult?) = runOnUiThread { hideWaitProgress() }
}
