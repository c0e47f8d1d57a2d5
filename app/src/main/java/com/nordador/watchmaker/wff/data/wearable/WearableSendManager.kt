/*
 * Sends a JSON-serialized watch face model from the phone to wearable nodes that advertise a
 * capability, and reports the outcome through one stored callback. A send stores the callback,
 * starts a 15-second timeout on a supervisor scope bound to the main dispatcher, looks up
 * reachable nodes and messages them. The watch answers on a completion path, which the listener on
 * the message client turns into a result; that path cancels the timeout before forwarding. With no
 * nearby node, the callback gets FailedNodesEmpty and a deep link carrying the URL-encoded JSON is
 * opened instead.
 */
package com.nordador.watchmaker.wff.data.wearable

import android.content.Context
import android.util.Log

import com.nordador.watchlib.wff.model.wearable.SendWffModel
import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.util.encodeUTF8
import com.nordador.watchmaker.wff.presentation.util.remoteIntentDeepLink
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson

import java.nio.charset.Charset

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@Singleton
class WearableSendManager @Inject constructor(
    private val context: Context,
) {

    /**
     * Becomes null if obtaining the client throws; every use goes through a safe call, so a null
     * client yields no nodes rather than a crash.
     */
    private val capabilityClient: CapabilityClient? by lazy {
        try {
            Wearable.getCapabilityClient(context)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    private val messageClient: MessageClient? by lazy {
        try {
            Wearable.getMessageClient(context)
                .apply {
                    // The listener is attached once, when the lazy value is first read, which
                    // happens only on the first send to a nearby node, so replies can't be heard
                    // before that.
                    addListener { messageEvent: MessageEvent ->
                        val sourceNodeId = messageEvent.sourceNodeId
                        val eventPath = messageEvent.path
                        val data = messageEvent.data
                        val dataText = data.toString(Charset.forName("UTF-8"))
                        Log.d("!!!!!", "message: $dataText")
                        if (eventPath == context.getString(R.string.send_to_mobile_set_face_render_complete)) {
                            // The payload text is matched against enum constant names; text that
                            // matches no name is forwarded as a null result.
                            val result = SendWffResult.values().find { it.name == dataText }
                            Log.d("!!!!!", "face send complete : ${result?.name}")
                            onCompletedSendWffWithTimedOutCancel(result)
                        }
                    }
                }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Shared across sends: a newer send overwrites it, so a late reply or timeout from an earlier
     * send reaches the newest callback.
     */
    private var onCompletedSendWff: ((result: SendWffResult?) -> Unit)? = null
    private var timeOutJob: Job? = null

    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main.immediate)

    suspend fun sendWffCapabilitiesV6(
        sendWffModel: SendWffModel?,
        onCompleted: (result: SendWffResult?) -> Unit,
    ) {
        onCompletedSendWff = onCompleted
        timeOutJob?.cancel()
        // Launched before the node lookup, so the lookup's own time counts toward the 15 seconds;
        // any previous timeout is cancelled first so only one can fire.
        timeOutJob = scope.launch {
            delay(15000)
            // Calls the stored callback directly rather than through the cancelling wrapper, since
            // the timeout job is the one finishing.
            val callback = onCompletedSendWff
            onCompletedSendWff = null
            callback?.invoke(SendWffResult.FailedTimedOut)
        }

        //android api
        val nodes = try {
            capabilityClient?.getCapability(
                context.getString(R.string.capabilities_to_wear_v6),
                CapabilityClient.FILTER_REACHABLE
            )?.await()?.nodes
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        Log.d("!!!!!", "wff nodes : $nodes")

        //send data
        val sendFaceJson = Gson().toJson(sendWffModel)
        if (!nodes.isNullOrEmpty()) {
            // Once any node is nearby, the inner loop messages every node in the list, nearby or
            // not; with nodes A (nearby) and B (not), both get the awake and face messages, then
            // the method returns.
            for (node in nodes) {
                if (node.isNearby) {
                    nodes.forEach { connectedNode ->
                        try {
                            // A payload-less awake message goes out before the face JSON to each
                            // node.
                            messageClient?.sendMessage(
                                connectedNode.id,
                                context.getString(R.string.send_to_wear_awake),
                                null
                            )
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        try {
                            messageClient?.sendMessage(
                                connectedNode.id,
                                context.getString(R.string.send_to_wear_set_face_id),
                                sendFaceJson?.toByteArray()
                            )
                            FBSendEvent.getInstance()
                                .sendEvent("send_face_capabilities_v6")
                        } catch (exception: Exception) {
                            onCompletedSendWffWithTimedOutCancel(null)
                            exception.printStackTrace()
                        }
                    }
                    // Returns with the timeout still running unless a face send threw; the result
                    // then comes from the listener or, failing that, from the timeout.
                    return
                }
            }
        }

        //invalided
        onCompletedSendWffWithTimedOutCancel(SendWffResult.FailedNodesEmpty)
        // Reached when the lookup failed, returned nothing, or found no nearby node; the callback
        // has already been given FailedNodesEmpty with the timeout cancelled.
        val deepLink = "${context.getString(R.string.scheme_nordador)}://" +
                "${context.getString(R.string.host_send_wff)}?" +
                "sendWffModel=${sendFaceJson!!.encodeUTF8()}"
        withContext(Dispatchers.Main) {
            context.remoteIntentDeepLink(url = deepLink)
        }
    }

    /**
     * Uses the same lookup as a send and returns true on lookup failure, an empty list, or no
     * nearby node.
     */
    suspend fun isEmptyCapabilitiesV6(): Boolean {
        val nodes = try {
            capabilityClient?.getCapability(
                context.getString(R.string.capabilities_to_wear_v6),
                CapabilityClient.FILTER_REACHABLE
            )?.await()?.nodes
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        Log.d("!!!!!", "check wff nodes : $nodes")
        val nearbyNodes = nodes?.filter { it.isNearby }
        Log.d("!!!!!", "check wff nearbyNodes : $nearbyNodes")
        return nearbyNodes.isNullOrEmpty()
    }

    /**
     * After cancelling the scope, a later send's timeout job starts cancelled, so no timeout
     * result is delivered.
     */
    fun onCleared() {
        Log.d("!!!!!", "onCleared")
        scope.cancel()
        job.cancel()
    }

    /**
     * Used by the listener, a failed face send and the no-node path: stops a pending timeout so
     * the callback isn't called twice, then forwards the result.
     */
    private val onCompletedSendWffWithTimedOutCancel: (result: SendWffResult?) -> Unit =
        {
            if (timeOutJob?.isActive == true) timeOutJob?.cancel()
            val callback = onCompletedSendWff
            onCompletedSendWff = null
            callback?.invoke(it)
        }
}
