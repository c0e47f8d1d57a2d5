/*
 * Receives Wearable data-layer change events, fetches each changed item's string payload through
 * the manager, and dispatches on the item's URI path. Watch-face and motion-watch payloads go to
 * WatchFaceController. Weather payloads are parsed with Gson into models, which are stored on the
 * shared DrawingResourceUtil instance and written to files. Watch settings are stored and written
 * the same way. When a payload carries a transactionId, the photo-list, watch-face and setting
 * branches send an acknowledgement to the node named by the URI authority, and weather branches
 * record the sync time in PreferenceUtil.
 */
package com.nordador.mrtimemaker.android.managers

import android.content.Context
import android.text.TextUtils
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceController
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceModelController
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.models.weathers.UVIModel
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.Calendar
import org.json.JSONObject

/**
 * Holds the manager, which fetches payloads and sends replies, and the context passed to every
 * controller, preference and file call below.
 */
internal class GoogleWearApiManagerConnectClosure2(private val manager : GoogleWearApiManager, internal val context : Context) : DataClient.OnDataChangedListener {
    override fun onDataChanged(dataEventBuffer: DataEventBuffer) {
        for(event in dataEventBuffer){
            // Only TYPE_CHANGED events are handled; deleted data items are skipped.
            if(event.type == DataEvent.TYPE_CHANGED){
                val path = event.dataItem.uri.path
                val authority = event.dataItem.uri.authority
                // The authority is the target of every acknowledgement below, so items without one
                // are ignored entirely, even weather items that never send an ack.
                if (authority != null) {

                    // One listener instance is shared by every acknowledgement sent for this
                    // event.
                    val onSendDataResultListener = object : OnGoogleWearApiListener() {
                        override fun onDataSendFail(error: String) {

                        }
                    }
                    // Invoked by each weather branch with a file name and the model's JSON text;
                    // this closure instance is passed in.
                    val writeWeatherFile = GoogleWearApiManagerConnectSpecialInlinedForEachLambda2x1(this)

                    // All routing runs inside the callback handed to getStringInDataLayer; paths
                    // not listed in the when fall through and are ignored.
                    manager.getStringInDataLayer(context, event){ data ->

                        when(path){
                            "/motion-watch-photo-list-v2" -> {
                                try{
                                    val jsonObject = JSONObject(data)
                                    // The "data" field must be a JSON array and is serialized back
                                    // to text, e.g. {"data":[1,2],"transactionId":"t1"} hands
                                    // "[1,2]" to the controller.
                                    val dataList = jsonObject.getJSONArray("data").toString()

                                    WatchFaceController.getInstance().initMotionWatchPhotoList(context, dataList)

                                    // Create an ack for received data
                                    if(jsonObject.has("transactionId")){
                                        // Reached only after the photo list has been initialized,
                                        // so a parse failure above sends no ack.
                                        val transactionId = jsonObject.getString("transactionId")
                                        manager.responseMotionWatchPhotoList(context, transactionId, authority, onSendDataResultListener)
                                    }
                                }
                                catch (e : Exception){
                                    e.printStackTrace()
                                    // Any failure, including a missing or non-array "data", clears
                                    // the current watch-face model.
                                    WatchFaceModelController.getInstance().watchFaceModel = null
                                }
                            }
                            "/motion-watch-template-v2",
                            "/watch-face-v2" -> {
                                // Both paths share one parse; this flag alone decides the stored
                                // mode and which response is sent.
                                val boolIsMotionWatch = path == "/motion-watch-template-v2"
                                try {
                                    // The reset happens before parsing, so a payload that then
                                    // fails still leaves the model reset and, via the catch,
                                    // cleared.
                                    WatchFaceController.getInstance().resetModel()

                                    val jsonObject = JSONObject(data)
                                    // Here "data" must be a JSON object, not an array as in the
                                    // photo-list path.
                                    val dataList = jsonObject.getJSONObject("data").toString()

                                    WatchFaceController.getInstance().initWatchFaceData(context, dataList)
                                    // Stored only after initWatchFaceData returns without
                                    // throwing, so a failed payload keeps the previous mode flag.
                                    PreferenceUtil.instance(context).isMotionWatch = boolIsMotionWatch

                                    // Create an ack for received data
                                    if(jsonObject.has("transactionId")){
                                        val transactionId = jsonObject.getString("transactionId")

                                        // E.g. path "/watch-face-v2" with transactionId "t1" calls
                                        // responseWatchFace with "t1" and the authority.
                                        if(boolIsMotionWatch)
                                            manager.responseMotionWatchTemplate(context, transactionId, authority, onSendDataResultListener)
                                        else
                                            manager.responseWatchFace(context, transactionId, authority, onSendDataResultListener)
                                    }
                                }
                                catch (e : Exception){
                                    e.printStackTrace()
                                    WatchFaceModelController.getInstance().watchFaceModel = null
                                }
                            }
                            "/current-weather" -> {
                                // TextUtils.isEmpty is true for null or zero-length payloads, so
                                // those change nothing, including the sync time.
                                if(!TextUtils.isEmpty(data)){
                                    // The whole payload is the model JSON here, with no "data"
                                    // wrapper and no transactionId check, so no ack is sent.
                                    val currentWeatherModel = Gson().fromJson<CurrentWeatherModel>(data, CurrentWeatherModel::class.java)

                                    // Replaces the shared model on the DrawingResourceUtil
                                    // singleton before the file write.
                                    DrawingResourceUtil.getInstance().currentWeatherModel = currentWeatherModel
                                    writeWeatherFile("current_weather.json", currentWeatherModel.toJsonString(true))

                                    // Every weather path overwrites this same timestamp with the
                                    // current time in epoch milliseconds.
                                    PreferenceUtil.instance(context).lastestWeatherSyncTime = Calendar.getInstance().timeInMillis
                                }
                            }
                            "/weather-forecast" -> {
                                if(!TextUtils.isEmpty(data)){
                                    // Same flow as current weather: parse, store on
                                    // DrawingResourceUtil, write weather_forecast.json, then stamp
                                    // the sync time.
                                    val forecastModel = Gson().fromJson<DailyForecastModel>(data, DailyForecastModel::class.java)

                                    DrawingResourceUtil.getInstance().dailyForecastModel = forecastModel
                                    writeWeatherFile("weather_forecast.json", forecastModel.toJsonString(true))

                                    PreferenceUtil.instance(context).lastestWeatherSyncTime = Calendar.getInstance().timeInMillis
                                }
                            }
                            "/three-hours-forecast" -> {
                                if(!TextUtils.isEmpty(data)){
                                    // Same flow again, writing three_hours_forecast.json.
                                    val threeHoursForecastModel = Gson().fromJson<ThreeHoursForecastModel>(data, ThreeHoursForecastModel::class.java)

                                    DrawingResourceUtil.getInstance().threeHoursForecastModel = threeHoursForecastModel
                                    writeWeatherFile("three_hours_forecast.json", threeHoursForecastModel.toJsonString(true))

                                    PreferenceUtil.instance(context).lastestWeatherSyncTime = Calendar.getInstance().timeInMillis
                                }
                            }
                            "/uvi" -> {
                                if(!TextUtils.isEmpty(data)){
                                    // Same flow again, writing uvi.json.
                                    val uviModel = Gson().fromJson<UVIModel>(data, UVIModel::class.java)
                                    DrawingResourceUtil.getInstance().uviModel = uviModel

                                    writeWeatherFile("uvi.json", uviModel.toJsonString(true))
                                    PreferenceUtil.instance(context).lastestWeatherSyncTime = Calendar.getInstance().timeInMillis
                                }
                            }
                            "/watch-setting" -> {
                                if(!TextUtils.isEmpty(data)) {

                                    // Parsed as a generic JsonObject first so the optional "data"
                                    // and "transactionId" fields can be checked separately.
                                    val obj = JsonParser().parse(data).asJsonObject
                                    if(obj.has("data")){
                                        // Gson maps the "data" subtree straight from the
                                        // JsonElement, without turning it back into text.
                                        val model = Gson().fromJson<WatchSettingModel>(obj.get("data"), WatchSettingModel::class.java)

                                        val drawingResourceUtil = DrawingResourceUtil.getInstance()
                                        drawingResourceUtil.watchSettingModel = model
                                        // Unlike the weather branches, this calls toJsonString
                                        // with no argument and writes through DrawingResourceUtil
                                        // instead of writeWeatherFile.
                                        drawingResourceUtil.writeWatchSettingDataToFile(context, model.toJsonString())
                                    }

                                    // Checked independently of "data", so a payload carrying only
                                    // a transactionId is still acknowledged.
                                    if(obj.has("transactionId")){
                                        val transactionId = obj.get("transactionId").asString
                                        manager.responseWatchSetting(context, transactionId, authority, onSendDataResultListener)
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
