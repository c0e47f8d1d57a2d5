/*
 * Hosts the purchase history screen: onCreate sets PurchaseHistoryRoute as the Compose content and
 * then logs an analytics entry event.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseHistoryActivity : Hilt_PurchaseHistoryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PurchaseHistoryScreen()
        }

        // This runs on every onCreate, so a recreation such as rotation logs the entry event
        // again.
        FBSendEvent.instance.sendEvent("wff_purchase_history_enter")
    }
}
