/*
 * Wraps the Wearable Data Layer for this watch library: it finds peer nodes by capability, sends a
 * string as an asset, reads those assets back as text, and sends one-off messages. Each call gets
 * its own client from Wearable and reports back only through async callbacks, either an
 * OnGoogleWearApiListener or a lambda, so nothing is shared between calls. Sending deletes any
 * existing item at the path before putting the new one. Reading walks every item at the path and
 * loads each asset through a file descriptor.
 */
package com.nordador.watchlib.wear.bases

import android.content.Context
import android.net.Uri
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

/**
 * Open so subclasses can build on it and reach the protected sendMessage helper.
 */
open class BaseGoogleWearApiManager {
    companion object {
        /**
         * The same key is used twice: as the asset key inside the DataMap and as the JSON field
         * that getDataFromDataLayer unwraps.
         */
        const val KEY_DATA = "data"
        const val UVI_PATH = "/uvi"
        const val THREE_HOURS_FORECAST_PATH = "/three-hours-forecast"
        const val WEATHER_FORECAST_PATH = "/weather-forecast"
        const val CURRENT_WEATHER_PATH = "/current-weather"
        const val WATCH_INFO_PATH = "/watch-info-v2"
        const val MOTION_WATCH_TEMPLATE_PATH = "/motion-watch-template-v2"
        const val MOTION_WATCH_PHOTO_LIST_PATH = "/motion-watch-photo-list-v2"
        const val MOTION_WATCH_SETTING_PATH = "/motion-watch-setting-v2"
        const val WATCH_SETTING_PATH = "/watch-setting"
        const val RESET_STEP_COUNT_PATH = "/reset-step-count"

        const val WATCHFACE_PATH = "/watch-face-v2"
        /**
         * The wear capability is queried by findWearDevicesWithApp and the mobile one by
         * findAppsWithWearDevice, so each side must advertise the name the other side looks up.
         */
        private const val WEAR_WATCH_TRANSCRIPTION_CAPABILITY_NAME = "mtm_wear_watch_transcription_v2"
        private const val MOBILE_WATCH_TRANSCRIPTION_CAPABILITY_NAME = "mtm_mobile_watch_transcription_v2"
    }

    /**
     * WEAR 기기 찾는 메서드
     */
    fun findWearDevicesWithApp(context: Context, onGoogleWearApiListener: OnGoogleWearApiListener){
        val capabilityClient = Wearable.getCapabilityClient(context)
        val nodeList = ArrayList<Node>()
        // FILTER_ALL also returns nodes that have the capability but are not connected right now.
        capabilityClient.getCapability(WEAR_WATCH_TRANSCRIPTION_CAPABILITY_NAME, CapabilityClient.FILTER_ALL)
            .addOnSuccessListener{
                val capabilityInfo = it
                nodeList.addAll(capabilityInfo.nodes)
                onGoogleWearApiListener.onReceivedNodeList(nodeList)
            }
            .addOnFailureListener{
                // A failed lookup still calls back with the empty list, so callers see the same
                // result for a failure and for no matching nodes.
                onGoogleWearApiListener.onReceivedNodeList(nodeList)
            }
    }

    /**
     * 모바일 기기를 찾는 메서드
     */
    fun findAppsWithWearDevice(context: Context, onGoogleWearApiListener: OnGoogleWearApiListener){
        val capabilityClient = Wearable.getCapabilityClient(context)
        val nodeList = ArrayList<Node>()
        // FILTER_REACHABLE returns only nodes that are connected right now, unlike the wear lookup
        // above.
        capabilityClient.getCapability(MOBILE_WATCH_TRANSCRIPTION_CAPABILITY_NAME, CapabilityClient.FILTER_REACHABLE)
            .addOnSuccessListener{
                val capabilityInfo = it
                nodeList.addAll(capabilityInfo.nodes)
                onGoogleWearApiListener.onReceivedNodeList(nodeList)
            }
            .addOnFailureListener{
                onGoogleWearApiListener.onReceivedNodeList(nodeList)
            }
    }

    /**
     * 데이터 전송 메서드
     */
    fun sendStringAssetToDataLayer(context: Context, path: String, value: String, onGoogleWearApiListener: OnGoogleWearApiListener) {
        // The "*" authority matches items at this path from any node, so the delete clears items
        // from every source.
        val uri = Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority("*").path(path).build()
        // The put is chained inside the delete's success listener. If the delete fails, nothing is
        // written and the fail callback fires.
        Wearable.getDataClient(context).deleteDataItems(uri) .addOnSuccessListener {
            // Kotlin's toByteArray encodes as UTF-8, so readers must decode the bytes as UTF-8.
            val assetBytes = value.toByteArray()
            val asset = Asset.createFromBytes(assetBytes)

            val dataMap = PutDataMapRequest.create(path)

            val dataMapRequest = dataMap.dataMap
            dataMapRequest.putAsset(KEY_DATA, asset)

            val putDataRequest = dataMap.asPutDataRequest()
            // Urgent requests are synced right away instead of waiting to be batched.
            putDataRequest.setUrgent()
            Wearable.getDataClient(context).putDataItem(putDataRequest)
                .addOnSuccessListener {
                    onGoogleWearApiListener.onDataSendSuccess()
                }
                .addOnFailureListener {
                    // A null exception message becomes an empty string, so the fail callback
                    // always gets a non-null String.
                    onGoogleWearApiListener.onDataSendFail(it.message?:"")
                }
        }.addOnFailureListener {
            onGoogleWearApiListener.onDataSendFail(it.message?:"")
        }
    }

    /**
     * 데이터 받는 매서드
     */
    fun getDataFromDataLayer(context: Context, path : String, onGetData : (String?) -> Unit){
        val uri = Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority("*").path(path).build()
        Wearable.getDataClient(context).getDataItems(uri)
            .addOnSuccessListener {
                if(it.status.isSuccess){
                    // There is no return here, but with zero items the loop below does not run, so
                    // the callback fires only once.
                    if(it.count == 0){
                        onGetData(null)
                    }

                    // Each item gets its own async asset read, so with several matching items
                    // onGetData runs several times, in no fixed order.
                    for(item in it){
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val asset = dataMapItem.dataMap.getAsset(KEY_DATA)
                        asset?.let {
                            Wearable.getDataClient(context).getFdForAsset(asset).addOnSuccessListener { task->
                                val sb = StringBuilder()
                                var br: BufferedReader? = null
                                try {
                                    val inputStreamReader = InputStreamReader(task.inputStream)
                                    br = BufferedReader(inputStreamReader)
                                    // readLine strips line breaks, so text spread over several
                                    // lines arrives joined with no separator.
                                    var line: String? = br.readLine()
                                    while (line != null) {
                                        sb.append(line)
                                        line = br.readLine()
                                    }
                                    inputStreamReader.close()
                                    task.release()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } finally {
                                    if (br != null) {
                                        try {
                                            br.close()
                                        } catch (e: IOException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // If the read failed, sb may be empty or partial. JSONObject then
                                // throws and the callback gets null.
                                try {
                                    val json = JSONObject(sb.toString())
                                    // For example, {"data":"42"} yields "42", while {"temp":3}
                                    // yields the whole text {"temp":3}.
                                    if(json.has(KEY_DATA)){
                                        onGetData(json.getString(KEY_DATA))
                                    }else{
                                        onGetData(sb.toString())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    onGetData(null)
                                }
                            }
                                .addOnFailureListener {_ ->
                                    onGetData(null)
                                }
                        }?:run {
                            // An item with no asset under KEY_DATA reports null for that item.
                            onGetData(null)
                        }
                    }

                }else{
                    onGetData(null)
                }
            }
            .addOnFailureListener {
                onGetData(null)
            }
    }

    protected fun sendMessage(context: Context, transcriptionNodeId:String, path : String, msg : String, onGoogleWearApiListener: OnGoogleWearApiListener){
        // The bytes go to the one node ID given and are not stored in the Data Layer. The result
        // is reported through the same callbacks as sendStringAssetToDataLayer.
        Wearable.getMessageClient(context).sendMessage(transcriptionNodeId, path, msg.toByteArray())
            .addOnSuccessListener {
                onGoogleWearApiListener.onDataSendSuccess()
            }.addOnFailureListener {
                onGoogleWearApiListener.onDataSendFail(it.message?:"")
            }
    }
}
