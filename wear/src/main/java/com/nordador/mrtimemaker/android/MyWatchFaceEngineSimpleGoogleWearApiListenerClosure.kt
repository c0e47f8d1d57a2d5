/*
 * Answers two requests from the mobile app that arrive through the wear API listener. A watch-info
 * request is answered with a JSON body holding the transaction id, the device type and the screen
 * size. A motion-watch setting request is saved to preferences, applied to the photo draw
 * controller, and then acknowledged with the same transaction id and node id. Both replies pass a
 * listener whose onDataSendFail does nothing.
 */
package com.nordador.mrtimemaker.android

import com.nordador.mrtimemaker.android.controllers.watch.MotionWatchPhotoDrawController
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import org.json.JSONObject

class MyWatchFaceEngineSimpleGoogleWearApiListenerClosure internal constructor(
    private val engine: MyWatchFace.Engine
) : OnGoogleWearApiListener() {

    override fun onRequestWatchInfoFromMobile(transactionId: String, nodeId: String) {
        try {
            // The transaction id goes back unchanged in the reply; width and height come from the
            // screen size that DrawUtils holds.
            val json = JSONObject()
            json.put("transactionId", transactionId)
            json.put("deviceType", SystemUtil.getDeviceType())
            json.put("width", DrawUtils.getInstance().deviceScreenSize.x)
            json.put("height", DrawUtils.getInstance().deviceScreenSize.y)

            GoogleWearApiManager.getInstance().responseWatchInfo(
                engine.applicationContext,
                nodeId, json.toString(), object : OnGoogleWearApiListener() {
                    override fun onDataSendFail(error: String) {

                    }
                })

        } catch (e: Exception) {
            // Any exception while building or sending is only printed, and the request gets no
            // other handling.
            e.printStackTrace()
        }
    }

    override fun onRequestMotionWatchSettingFromMobile(
        transactionId: String,
        nodeId: String,
        data: String
    ) {
        // 수신된 데이터를 MotionOption 으로 저장
        PreferenceUtil.instance(engine.applicationContext).setMotionWatchOption(data)

        // 저장된 MotionOption 데이터에 맞게 설정
        MotionWatchPhotoDrawController.getInstance()
            .setMotionWatchOption(engine.applicationContext)

        // The acknowledgement is sent only after the option is saved and applied, and it carries
        // no data besides the transaction id and node id.
        GoogleWearApiManager.getInstance().responseMotionWatchSetting(
            engine.applicationContext,
            transactionId,
            nodeId, object : OnGoogleWearApiListener() {
                override fun onDataSendFail(error: String) {

                }
            })
    }
}
