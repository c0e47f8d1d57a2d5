/*
 * Shows the workspace detail screen inside the app theme and logs an analytics event whenever the
 * activity is created.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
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
}
