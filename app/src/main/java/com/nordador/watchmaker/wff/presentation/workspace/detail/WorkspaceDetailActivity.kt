/*
 * Shows the workspace detail screen inside the app theme and logs an analytics event whenever the
 * activity is created.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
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
class WorkspaceDetailActivity : Hilt_WorkspaceDetailActivity() {
    companion object {
        const val EXTRA_WATCH_ID = "watchId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainAppTheme {
                WorkspaceDetailScreen()
            }
        }
        // This runs on every onCreate call, including recreation after rotation, so the event can
        // fire more than once per visit.
        FBSendEvent.getInstance().sendEvent("wff_workspace_detail_enter")
    }

    // A modal wait indicator shown during sends and ads.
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

    fun showSendProgress() = showWaitProgress()

    // The wearable answered (or timed out): the sending progress goes away; the view model shows the outcome.
    fun onSendResult(result: SendWffResult?) = hideWaitProgress()
}
