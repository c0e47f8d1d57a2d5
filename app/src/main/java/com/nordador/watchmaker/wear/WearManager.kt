package com.nordador.watchmaker.wear

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wear.core.android.GoogleWearApiManager
import com.nordador.watchmaker.wear.listeners.OnWearUtilListener
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Talks to the user's watches for SendingWatchService and the device screens. Wear OS watches are
 * reached through the Wearable data layer (faces, templates, photos and settings as data items,
 * requests and the watch's acknowledgements as messages, on the watch app's paths). Tizen watches
 * need a Samsung Accessory connection (SAPMessageSocket), which only Samsung's accessory agent
 * opens; this code base has no such agent, so no Tizen watch is ever connected. Every answer goes
 * to the registered [OnWearUtilListener]s.
 */
class WearManager private constructor() {

    /** Whether the main watch can take a transfer: onChecked(1 Tizen or 2 Wear OS, its connection id) or onCheckedFail (see [checkDevicesForTransfering]). */
    interface OnCheckDevicesListener {
        fun onChecked(type: Int, connectionId: String)
        fun onCheckedFail(type: Int)
    }

    private val listeners = LinkedHashSet<OnWearUtilListener>()
    private var context: Context? = null
    private val handler = Handler(Looper.getMainLooper())

    /** The transfer waiting for the watch's acknowledgement, and its timeout. */
    private var pendingTransactionId: String? = null
    private val transferTimeout = Runnable {
        if (pendingTransactionId != null) {
            pendingTransactionId = null
            notifyListeners { it.onReceivedError(ERROR_SEND_DELAYED) }
        }
    }

    private val messageListener = MessageClient.OnMessageReceivedListener { event ->
        val data = String(event.data, StandardCharsets.UTF_8)
        when (event.path) {
            BaseGoogleWearApiManager.WATCH_INFO_PATH -> onWatchInfo(event.sourceNodeId, data, false)
            BaseGoogleWearApiManager.WATCHFACE_PATH -> onAcknowledged(data) { it.onReceivedWatchFace() }
            BaseGoogleWearApiManager.MOTION_WATCH_TEMPLATE_PATH -> onAcknowledged(data) { it.onReceivedMotionWatchTemplate() }
            BaseGoogleWearApiManager.MOTION_WATCH_PHOTO_LIST_PATH -> onAcknowledged(data) { it.onReceivedMotionWatchPhotoList() }
            BaseGoogleWearApiManager.MOTION_WATCH_SETTING_PATH -> onAcknowledged(data) { it.onReceivedMotionWatchSetting() }
            BaseGoogleWearApiManager.WATCH_SETTING_PATH -> onAcknowledged(data) { it.onReceivedWatchSetting() }
            BaseGoogleWearApiManager.RESET_STEP_COUNT_PATH -> notifyListeners { it.onReceivedResetStepCount() }
        }
    }

    fun init(context: Context, listener: OnWearUtilListener) {
        if (this.context == null) {
            this.context = context.applicationContext
            Wearable.getMessageClient(context).addListener(messageListener)
        }
        listeners.add(listener)
    }

    fun release(listener: OnWearUtilListener) {
        listeners.remove(listener)
        val context = this.context ?: return
        if (listeners.isEmpty()) {
            Wearable.getMessageClient(context).removeListener(messageListener)
            handler.removeCallbacks(transferTimeout)
            pendingTransactionId = null
            this.context = null
        }
    }

    fun addOnWearUtilListener(listener: OnWearUtilListener) {
        listeners.add(listener)
    }

    fun removeOnWearUtilListener(listener: OnWearUtilListener) {
        listeners.remove(listener)
    }

    /** The Tizen watches with an accessory connection: none (see the class comment). */
    fun getTizenDeviceList(listener: OnWearUtilListener) {
        listener.onReceivedDeviceList(arrayListOf())
    }

    /** The Wear OS watches that run the watch app (they advertise its capability). */
    fun getAndroidDeviceList(listener: OnWearUtilListener) {
        val context = this.context ?: return listener.onReceivedDeviceList(arrayListOf())
        GoogleWearApiManager.instance.findWearDevicesWithApp(context, object : OnGoogleWearApiListener() {
            override fun onReceivedNodeList(nodeList: List<Node>) {
                listener.onReceivedDeviceList(ArrayList(nodeList.map { node ->
                    ConnectionModel().apply {
                        connectionId = node.id
                        label = node.displayName
                    }
                }))
            }
        })
    }

    /** Asks a Tizen watch for its model and screen: without an accessory connection it cannot answer. */
    fun requestTizenWatchInfo(connectionId: String) {
        notifyListeners { it.onReceivedWatchInfo(false) }
    }

    /** Asks a Wear OS watch for its model and screen; the answer comes back on the same path and is stored as a connected watch. */
    fun requestAndroidWatchInfo(connectionId: String) {
        val context = this.context ?: return
        Wearable.getMessageClient(context)
            .sendMessage(connectionId, BaseGoogleWearApiManager.WATCH_INFO_PATH, newTransactionId().toByteArray())
            .addOnFailureListener { notifyListeners { it.onReceivedWatchInfo(false) } }
    }

    /**
     * Checks the main watch before a transfer: onCheckedFail(-1) when no main watch is chosen,
     * (-2) when no watch is connected, (0) when none of the connected ones is the main watch.
     */
    fun checkDevicesForTransfering(context: Context, listener: OnCheckDevicesListener) {
        val mainDevice = PreferenceUtil.instance(context).getMainDevice()
        val mainId = mainDevice?.connectionId
        if (mainDevice == null || mainId == null) {
            listener.onCheckedFail(-1)
            return
        }
        if (mainDevice.isTizen) {
            listener.onCheckedFail(-2)
            return
        }
        Wearable.getNodeClient(context).connectedNodes
            .addOnSuccessListener { nodes ->
                when {
                    nodes.isEmpty() -> listener.onCheckedFail(-2)
                    nodes.any { it.id == mainId } -> listener.onChecked(TYPE_ANDROID, mainId)
                    else -> listener.onCheckedFail(0)
                }
            }
            .addOnFailureListener { listener.onCheckedFail(-2) }
    }

    /** The face's @Expose fields, as the watch app reads them. */
    fun sendToWatch(isTizen: Boolean, watchModel: WatchModel) {
        sendData(isTizen, BaseGoogleWearApiManager.WATCHFACE_PATH, JsonParser.parseString(watchModel.toJsonString(true)))
    }

    fun sendMotionWatchTemplate(isTizen: Boolean, templateWatchModel: WatchModel) {
        sendData(isTizen, BaseGoogleWearApiManager.MOTION_WATCH_TEMPLATE_PATH, JsonParser.parseString(templateWatchModel.toJsonString(true)))
    }

    fun sendMotionWatchPhotoList(isTizen: Boolean, convertedPhotoList: ArrayList<String>) {
        sendData(isTizen, BaseGoogleWearApiManager.MOTION_WATCH_PHOTO_LIST_PATH, JsonArray().apply { convertedPhotoList.forEach { add(it) } })
    }

    /** The photo watch's playback options, which the watch keeps as its motion watch option. */
    fun sendMotionWatchSetting(isTizen: Boolean, connectionId: String, watchModel: WatchModel) {
        val option = JsonObject().apply {
            addProperty("isRandom", if (watchModel.isRandom) 1 else 0)
            addProperty("period", watchModel.period)
            addProperty("displayBlackBgOpacity", watchModel.opacity)
            addProperty("isFirstFrameOnResume", if (watchModel.isFirstFrameOnResume) 1 else 0)
        }
        if (isTizen) {
            failUnreachableTizen()
            return
        }
        val context = this.context ?: return
        val transactionId = startTransfer()
        val message = JsonObject().apply {
            addProperty("transactionId", transactionId)
            add("data", option)
        }
        Wearable.getMessageClient(context)
            .sendMessage(connectionId, BaseGoogleWearApiManager.MOTION_WATCH_SETTING_PATH, message.toString().toByteArray())
            .addOnFailureListener { failTransfer(transactionId) }
    }

    fun sendWatchSetting(isTizen: Boolean, connectionId: String, watchSettingModel: WatchSettingModel) {
        sendData(isTizen, BaseGoogleWearApiManager.WATCH_SETTING_PATH, JsonParser.parseString(watchSettingModel.toJsonString()))
    }

    /** Puts {transactionId, data} on the path as a data item; the watch acknowledges with the transaction id on the same path. */
    private fun sendData(isTizen: Boolean, path: String, data: com.google.gson.JsonElement) {
        if (isTizen) {
            failUnreachableTizen()
            return
        }
        val context = this.context ?: return
        val transactionId = startTransfer()
        val payload = JsonObject().apply {
            addProperty("transactionId", transactionId)
            add("data", data)
        }
        GoogleWearApiManager.instance.sendStringAssetToDataLayer(context, path, payload.toString(), object : OnGoogleWearApiListener() {
            override fun onDataSendFail(error: String) {
                failTransfer(transactionId)
            }
        })
    }

    /** A Tizen transfer needs an accessory connection, which is never there (see the class comment). */
    private fun failUnreachableTizen() {
        notifyListeners { it.onReceivedError(ERROR_NO_CONNECTED_DEVICE) }
    }

    private fun startTransfer(): String {
        val transactionId = newTransactionId()
        pendingTransactionId = transactionId
        handler.removeCallbacks(transferTimeout)
        handler.postDelayed(transferTimeout, TRANSFER_TIMEOUT_MILLIS)
        return transactionId
    }

    private fun failTransfer(transactionId: String) {
        if (pendingTransactionId != transactionId) return
        pendingTransactionId = null
        handler.removeCallbacks(transferTimeout)
        notifyListeners { it.onReceivedError(ERROR_SEND_FAILED) }
    }

    /** The watch's acknowledgement carries the transaction id; an old or unknown one is ignored. */
    private fun onAcknowledged(transactionId: String, notify: (OnWearUtilListener) -> Unit) {
        if (pendingTransactionId == null || pendingTransactionId != transactionId.trim()) return
        pendingTransactionId = null
        handler.removeCallbacks(transferTimeout)
        notifyListeners(notify)
    }

    private fun onWatchInfo(connectionId: String, deviceInfo: String, isTizen: Boolean) {
        val context = this.context ?: return
        PreferenceUtil.instance(context).addConnectedModel(connectionId, deviceInfo, isTizen) {
            notifyListeners { it.onReceivedWatchInfo(true) }
        }
    }

    private fun notifyListeners(notify: (OnWearUtilListener) -> Unit) {
        ArrayList(listeners).forEach(notify)
    }

    private fun newTransactionId(): String = UUID.randomUUID().toString()

    companion object {
        const val TYPE_TIZEN = 1
        const val TYPE_ANDROID = 2

        /** SendingWatchService's error types: no connected watch, the transfer failed, the watch did not answer in time. */
        private const val ERROR_NO_CONNECTED_DEVICE = 11002
        private const val ERROR_SEND_FAILED = 11006
        private const val ERROR_SEND_DELAYED = 11008

        private const val TRANSFER_TIMEOUT_MILLIS = 60_000L

        val instance: WearManager by lazy { WearManager() }

        @JvmName("instanceOf")
        fun getInstance(): WearManager = instance
    }
}
