/*
 * Applies a chosen motion watch face on the wearable and publishes it to the Wear data layer. Once
 * the model's Base64 images are rescaled, the callback refreshes the photo draw controller, stores
 * a JSON option string in preferences and reloads options into the controller. It then serializes
 * the target model and background list off the main thread, passes each to the data-layer manager,
 * finishes the activity and shows a success overlay.
 */
package com.nordador.mrtimemaker.android.activities

import androidx.wear.widget.ConfirmationOverlay
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.controllers.watch.MotionWatchPhotoDrawController
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.draw.WatchFaceUtil
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements a no-argument function so the send step can be passed as a plain callback; all inputs
 * are fixed at construction.
 */
class WatchDetailActivitySendToWatchClosure1x1x1x1 constructor(
    val activity: WatchDetailActivity,
    val watchModel: WatchModel,
    val targetWatchModel: Any?,
    val gson: Gson
) : () -> Unit {
    override fun invoke() {
        // 워치페이스 내 컨텐츠 리스케일링 적용
        WatchFaceUtil.getInstance().rescalingMotionWatchBase64Image(
            watchModel = this.watchModel
        ) {
            // 배경화면 이미지 그리기 컨트롤러 갱신
            MotionWatchPhotoDrawController.getInstance()
                .convertPhotoList(
                    this.activity
                        .applicationContext,
                    this.watchModel.backgroundList)
            // 설정값 갱신
            val preference = PreferenceUtil
                .instance(activity.applicationContext)
            // Booleans are written as 1 or 0 rather than JSON true or false, so readers must parse
            // integers; isRandom true yields "isRandom":1.
            val option = JsonObject()
            option.addProperty("isRandom",
                if (this.watchModel.isRandom) 1 else 0)
            option.addProperty("period", this.watchModel.period)
            option.addProperty("displayBlackBgOpacity",
                this.watchModel.opacity)
            option.addProperty("isFirstFrameOnResume",
                if (this.watchModel.isRandom) 1 else 0)
            val jsonString = option.toString()
            // Saved before the controller's setMotionWatchOption call below, which receives only
            // the context and no option values.
            preference.setMotionWatchOption(jsonString)
            // 설정값 갱신
            MotionWatchPhotoDrawController.getInstance()
                .setMotionWatchOption(activity.applicationContext)
            // Runs on Main because finishing and the overlay touch the UI; each withContext block
            // switches to the Default dispatcher only to build a JSON string.
            CoroutineScope(Dispatchers.Main).launch {
                val motionTemplate = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                    val root = JSONObject()
                    // Gson output must be JSON object text; a null target serializes to "null",
                    // which makes JSONObject throw.
                    root.put("data",
                        JSONObject(gson.toJson(this@WatchDetailActivitySendToWatchClosure1x1x1x1.targetWatchModel)))
                    root.toString()
                }
                // The empty listener ignores success, so the finish and confirmation below don't
                // depend on its callback.
                GoogleWearApiManager.getInstance()
                    .setMotionWatchTemplateInDataLayer(
                        context = this@WatchDetailActivitySendToWatchClosure1x1x1x1.activity.applicationContext,
                        data = motionTemplate,
                        onGoogleWearApiListener = object : OnGoogleWearApiListener() {
                            override fun onDataSendSuccess() {
                            }
                        })
                // 모션 워치 사진 목록 데이터 준비
                val photoList = withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                    val root = JSONObject()
                    // The background list must serialize to JSON array text for JSONArray to
                    // accept it under "data".
                    root.put("data",
                        JSONArray(Gson().toJson(this@WatchDetailActivitySendToWatchClosure1x1x1x1.watchModel.backgroundList)))
                    root.toString()
                }
                GoogleWearApiManager.getInstance()
                    .setMotionWatchPhotoListInDataLayer(
                        context = this@WatchDetailActivitySendToWatchClosure1x1x1x1.activity.applicationContext,
                        data = photoList,
                        onGoogleWearApiListener = object : OnGoogleWearApiListener() {
                            override fun onDataSendSuccess() {
                            }
                        })
                // 무브먼트 워치에 데이터 전송 프로세스 완료
                this@WatchDetailActivitySendToWatchClosure1x1x1x1.activity.requestFinish()
                // 송출 성공 안내 메시지 표시
                ConfirmationOverlay()
                    .setMessage(this@WatchDetailActivitySendToWatchClosure1x1x1x1.activity.getString(R.string.msg_succeeded))
                    .setType(ConfirmationOverlay.SUCCESS_ANIMATION)
                    .showOn(this@WatchDetailActivitySendToWatchClosure1x1x1x1.activity)
            }
        }
    }
}
