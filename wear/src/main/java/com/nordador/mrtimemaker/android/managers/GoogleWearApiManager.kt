/*
 * Lazily created singleton that links this wearable with the paired phone through the Wearable
 * message and data clients. connect registers one message listener and one data-change listener
 * with the clients and adds the caller to simpleGoogleWearApiListeners; each incoming message on a
 * known path is passed to every listener in that list. disconnect removes both client listeners
 * and the caller. The response methods send replies to a given node on fixed paths, and each
 * set/get InDataLayer pair stores and reads a string asset under the same path through inherited
 * helpers.
 */
package com.nordador.mrtimemaker.android.managers

import android.content.Context
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import com.google.gson.JsonParser
import java.nio.charset.Charset

class GoogleWearApiManager private constructor() : BaseGoogleWearApiManager() {
    /**
     * Both client listeners are kept in fields so that disconnect can remove the same instances
     * that connect registered.
     */
    private var onMessageReceivedListener : MessageClient.OnMessageReceivedListener? = null
    private var onDataChangedListener : DataClient.OnDataChangedListener? = null
    /**
     * Each routed message reaches every listener in this list; a listener added twice is called
     * twice, and each disconnect removes only one matching entry.
     */
    internal val simpleGoogleWearApiListeners = arrayListOf<OnGoogleWearApiListener>()

    fun connect(context: Context, listener: OnGoogleWearApiListener) {
        onMessageReceivedListener = MessageClient.OnMessageReceivedListener {
            val nodeId = it.sourceNodeId
            val path = it.path
            // The payload is decoded as UTF-8 text for every path before it is routed.
            val data = String(it.data, Charset.forName("UTF-8"))

            // Messages on any other path are ignored.
            when (path) {
                "/watch-info-v2" -> {
                    for (simpleGoogleWearApiListener in simpleGoogleWearApiListeners)
                        simpleGoogleWearApiListener.onRequestWatchInfoFromMobile(data, nodeId)
                }
                "/reset-step-count" -> {
                    for (simpleGoogleWearApiListener in simpleGoogleWearApiListeners)
                        simpleGoogleWearApiListener.onRequestResetStepCountFromMobile(data, nodeId)
                }
                "/motion-watch-setting-v2" -> {
                    // The payload must be a JSON object with a transactionId string and a data
                    // object; if either field is missing, parsing throws before any listener is
                    // called, and listeners receive data serialized back to text.
                    val jsonObject = JsonParser().parse(data).asJsonObject
                    val transactionId = jsonObject["transactionId"].asString
                    val dataJson = jsonObject["data"].asJsonObject

                    for (simpleGoogleWearApiListener in simpleGoogleWearApiListeners)
                        simpleGoogleWearApiListener.onRequestMotionWatchSettingFromMobile(transactionId, nodeId, dataJson.toString())
                }
            }
        }

        // Changes on the data layer are handled by GoogleWearApiManagerConnectClosure2, which is
        // given this manager and the context.
        onDataChangedListener = GoogleWearApiManagerConnectClosure2(this, context)

        onMessageReceivedListener?.let {
            Wearable.getMessageClient(context).addListener(it)
        }
        onDataChangedListener?.let {
            Wearable.getDataClient(context).addListener(it)
        }
        // The caller is added only after both client listeners are registered.
        simpleGoogleWearApiListeners.add(listener)
    }

    internal fun getStringInDataLayer(context: Context, dataEvent: DataEvent, onGetData: (String?) -> Unit) {
        // Reads the asset stored under the key data in the changed item and asks the data client
        // for its file descriptor; both success and failure go to closures built around onGetData.
        val dataMapItem = DataMapItem.fromDataItem(dataEvent.dataItem)
        val asset = dataMapItem.dataMap.getAsset("data")

        Wearable.getDataClient(context).getFdForAsset(asset)
            .addOnSuccessListener(GoogleWearApiManagerGetStringInDataLayerClosure(onGetData))
            .addOnFailureListener(GoogleWearApiManagerGetStringInDataLayerClosure2(onGetData))
    }

    fun disconnect(context: Context, listener: OnGoogleWearApiListener) {
        onMessageReceivedListener?.let {
            Wearable.getMessageClient(context).removeListener(it)
        }
        onDataChangedListener?.let {
            Wearable.getDataClient(context).removeListener(it)
        }

        // ArrayList.remove drops only the first matching entry and does nothing if the listener is
        // absent.
        simpleGoogleWearApiListeners.remove(listener)
    }

    fun responseWatchInfo(context: Context, transcriptionNodeId: String, watchInfo: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        // Unlike the other response methods, which send only the transactionId, this one sends the
        // watch info text itself as the payload.
        sendMessage(context, transcriptionNodeId, "/watch-info-v2", watchInfo, onGoogleWearApiListener)
    }

    internal fun responseWatchFace(context: Context, transactionId: String, transcriptionNodeId: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendMessage(context, transcriptionNodeId, "/watch-face-v2", transactionId, onGoogleWearApiListener)
    }

    internal fun responseMotionWatchTemplate(context: Context, transactionId: String, transcriptionNodeId: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendMessage(context, transcriptionNodeId, "/motion-watch-template-v2", transactionId, onGoogleWearApiListener)
    }

    internal fun responseMotionWatchPhotoList(context: Context, transactionId: String, transcriptionNodeId: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendMessage(context, transcriptionNodeId, "/motion-watch-photo-list-v2", transactionId, onGoogleWearApiListener)
    }

    fun responseMotionWatchSetting(context: Context, transactionId: String, transcriptionNodeId: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendMessage(context, transcriptionNodeId, "/motion-watch-setting-v2", transactionId, onGoogleWearApiListener)
    }

    internal fun responseWatchSetting(context: Context, transactionId: String, transcriptionNodeId: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendMessage(context, transcriptionNodeId, "/watch-setting", transactionId, onGoogleWearApiListener)
    }

    fun responseResetStepCount(context: Context, transactionId: String, transcriptionNodeId: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendMessage(context, transcriptionNodeId, "/reset-step-count", transactionId, onGoogleWearApiListener)
    }

    fun setWatchFaceInDataLayer(context: Context, data: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        // Each set method shares its path with the matching get method and with the reply path of
        // the same name.
        sendStringAssetToDataLayer(context, "/watch-face-v2", data, onGoogleWearApiListener)
    }

    fun getWatchFaceInDataLayer(context: Context, onGetData: (String?) -> Unit) {
        getDataFromDataLayer(context, "/watch-face-v2", onGetData)
    }

    fun setMotionWatchTemplateInDataLayer(context: Context, data: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendStringAssetToDataLayer(context, "/motion-watch-template-v2", data, onGoogleWearApiListener)
    }

    fun getMotionWatchTemplateInDataLayer(context: Context, onGetData: (String?) -> Unit) {
        getDataFromDataLayer(context, "/motion-watch-template-v2", onGetData)
    }

    fun setMotionWatchPhotoListInDataLayer(context: Context, data: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        sendStringAssetToDataLayer(context, "/motion-watch-photo-list-v2", data, onGoogleWearApiListener)
    }

    fun getMotionWatchPhotoListInDataLayer(context: Context, onGetData: (String?) -> Unit) {
        getDataFromDataLayer(context, "/motion-watch-photo-list-v2", onGetData)
    }

    private object Holder {
        val INSTANCE = GoogleWearApiManager()
    }

    companion object {
        /**
         * by lazy creates the instance on first access, and the default lazy mode is synchronized,
         * so concurrent first calls get the same object.
         */
        val instance: GoogleWearApiManager by lazy { Holder.INSTANCE }
        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
