/*
 * Opens the purchase history screen from the store, logging a click event before starting it.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.content.Intent
import com.nordador.watchmaker.activities.HistoryActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

/**
 * Holds the activity only to build the intent and start the screen.
 */
internal class InAppPurchaseActivityOnCreateClosure3x1(
    private val activity: InAppPurchaseActivity
) : () -> Unit {
    override fun invoke() {
        FBSendEvent.getInstance().sendEvent("store_click_history")
        val intent = Intent(activity, HistoryActivity::class.java)
        activity.startActivity(intent)
    }
}
