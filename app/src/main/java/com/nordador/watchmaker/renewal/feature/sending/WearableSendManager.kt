/*
 * Sends the phone's account model as JSON to every nearby node that advertises the v6 capability,
 * then waits for the first reply on the mobile-account path. That reply's text is parsed by
 * toResult into a SendAccountResult. All of this runs in the scope that is passed in, and the
 * outcome is reported through onResult.
 */
package com.nordador.watchmaker.renewal.feature.sending

import android.content.Context
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.renewal.data.face.WearAccountSendModel
import com.nordador.watchlib.renewal.data.sending.SendAccountResult
import com.nordador.watchmaker.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Hands the phone's account to the watch app on the nearby nodes with the v6 capability and waits
 * 15 seconds for its answer: {"result": a SendAccountResult name, "account": the watch's account
 * when it already holds one and was not told to replace it}.
 */
class WearableSendManager(private val context: Context, private val scope: CoroutineScope) {

    fun getMobileAccount(sendModel: WearAccountSendModel, onResult: (SendAccountResult) -> Unit) {
        scope.launch {
            val nodes = try {
                // Only reachable nodes that are also nearby are used, and a failed capability
                // query counts as having no nodes.
                Wearable.getCapabilityClient(context)
                    .getCapability(context.getString(R.string.capabilities_to_wear_v6), CapabilityClient.FILTER_REACHABLE)
                    .await().nodes.filter { it.isNearby }
            } catch (exception: Exception) {
                exception.printStackTrace()
                emptyList()
            }
            if (nodes.isEmpty()) {
                onResult(SendAccountResult.FailedNodesEmpty)
                return@launch
            }
            val messageClient = Wearable.getMessageClient(context)
            // Only the first matching reply completes this, and any later complete calls are
            // ignored.
            val answer = CompletableDeferred<String>()
            val listener = MessageClient.OnMessageReceivedListener {
                if (it.path == context.getString(R.string.send_to_mobile_account)) answer.complete(String(it.data, Charsets.UTF_8))
            }
            // The listener is added before anything is sent, so a reply that comes back quickly is
            // not missed.
            messageClient.addListener(listener)
            try {
                val payload = Gson().toJson(sendModel).toByteArray()
                // Nodes are messaged one after another, each send awaited, and a reply from any
                // node ends the wait.
                nodes.forEach { messageClient.sendMessage(it.id, context.getString(R.string.send_to_wear_account), payload).await() }
                // After 15 seconds with no reply, the result is FailedTimedOut.
                onResult(withTimeoutOrNull(15000) { answer.await() }?.let(::toResult) ?: SendAccountResult.FailedTimedOut)
            } catch (exception: Exception) {
                exception.printStackTrace()
                onResult(SendAccountResult.FailedElse)
            } finally {
                // The listener is removed on every path once it has been added.
                messageClient.removeListener(listener)
            }
        }
    }

    private fun toResult(answer: String): SendAccountResult = try {
        val json = JsonParser.parseString(answer).asJsonObject
        // An unknown or missing "result" name makes valueOf throw, which gives FailedElse.
        SendAccountResult.valueOf(json["result"].asString).apply {
            // account is set only when "account" is a JSON object, and is null otherwise.
            account = json["account"]?.takeIf { it.isJsonObject }?.let { Gson().fromJson(it, AccountModel::class.java) }
        }
    } catch (exception: Exception) {
        SendAccountResult.FailedElse
    }
}
