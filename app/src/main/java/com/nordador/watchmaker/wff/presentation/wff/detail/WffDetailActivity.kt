/*
 * Hosts the watch-face detail screen: onCreate sets WffDetailScreen inside MainAppTheme as Compose
 * content, then logs an entry analytics event.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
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
}
