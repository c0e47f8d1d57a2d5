/*
 * Suspend closure that parses a JSON string into an InAppMessageResponse with Gson and hands it to
 * the bridge's activity to display.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse
import com.nordador.watchmaker.bases.BaseActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class BaseAndroidBridgeShowInAppMessageClosure(
    private val messageData: String,
    private val bridge: BaseAndroidBridge,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val inAppMessageResponse =
            Gson().fromJson(messageData, InAppMessageResponse::class.java)
        (bridge.activity as? BaseActivity)?.let {
            it.showInAppMessage(inAppMessageResponse)
        }
    }
}
