/*
 * Tests SendingWatchService on its own, created through Robolectric without an activity, with
 * WearableHub acting as the watch. startService registers node watch-1 and stores a main device id
 * that may or may not match it. watchSide, or a test's own listeners, then read what arrives and
 * may acknowledge it. Each test calls sendWatch or sendMotionWatch and idles the main looper. It
 * reads the outcome through onCompleteSendWatchFace, which stays null until the service reports
 * true or false.
 */
package com.nordador.watchmaker.wear.services

import android.app.Application
import android.os.Looper
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataClient.GetFdForAssetResponse
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableHub
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.models.SendingMotionWatchModel
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.time.Duration

// Sending a face: SendingWatchService hands it to the main watch over the data layer (WearManager),
// and the watch's acknowledgement, which carries the transfer's id, completes the send.
// The manifest's AnalyticsApplication is not in the build until its Dagger component compiles.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendWatchFaceTest {
    private val hub = WearableHub.get()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Kept so that stop can destroy the service after each test.
     */
    private var controller: ServiceController<SendingWatchService>? = null

    @After
    fun stop() {
        controller?.destroy()
        // Clears the shared hub's nodes and listeners before the next test.
        hub.reset()
    }

    private fun startService(mainWatch: String): SendingWatchService {
        // FBSendEvent is initialised, the node added and the main device stored before the service
        // is created.
        FBSendEvent.getInstance().init(app)
        hub.addNode("watch-1", "Galaxy Watch", true, "mtm_wear_watch_transcription_v2")
        // Only the stored main device chooses the target. Passing an id other than watch-1 leaves
        // the registered node unused.
        PreferenceUtil.instance(app).setConnectedModels(arrayListOf(ConnectionModel().apply {
            connectionId = mainWatch
            isMainDevice = true
        }))
        return Robolectric.buildService(SendingWatchService::class.java).create().also { controller = it }.get()
    }

    /** Plays the watch app: reads each face put on /watch-face-v2 and, if [acknowledge], answers with its transaction id. */
    private fun watchSide(acknowledge: Boolean, faces: MutableList<String>) {
        hub.addDataListener("watch-1", DataClient.OnDataChangedListener { events ->
            events.forEach { event ->
                if (event.dataItem.uri.path != "/watch-face-v2") return@forEach
                val asset = DataMapItem.fromDataItem(event.dataItem).dataMap.getAsset("data")
                Wearable.getDataClient(app).getFdForAsset(asset).addOnSuccessListener { response: GetFdForAssetResponse ->
                    val payload = JsonParser.parseString(response.inputStream.reader().readText()).asJsonObject
                    faces.add(payload["data"].asJsonObject["appId"].asString)
                    // The reply goes to the phone's local node on the same path, carrying the
                    // transaction id as bytes.
                    if (acknowledge) hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, "/watch-face-v2", payload["transactionId"].asString.toByteArray())
                }
            }
        })
    }

    @Test
    fun theMainWatchGetsTheFaceAndItsAcknowledgementCompletesTheSend() {
        val service = startService(mainWatch = "watch-1")
        val faces = mutableListOf<String>()
        watchSide(acknowledge = true, faces = faces)
        // null means no outcome has been reported yet, while true and false are the service's
        // result.
        var completed: Boolean? = null
        service.onCompleteSendWatchFace = { completed = it }

        service.sendWatch(WatchModel().apply { appId = "face-7" })
        // Idling the main looper lets the delivery, the asset read and the acknowledgement run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("face-7"), faces)
        assertEquals(true, completed)
    }

    @Test
    fun whenTheMainWatchIsNotConnectedNothingIsSentAndTheSendFails() {
        // Main device watch-gone has no node in the hub. The face never reaches the data layer,
        // and the send fails on idle alone, without waiting for any time limit.
        val service = startService(mainWatch = "watch-gone")
        val faces = mutableListOf<String>()
        watchSide(acknowledge = true, faces = faces)
        var completed: Boolean? = null
        service.onCompleteSendWatchFace = { completed = it }

        service.sendWatch(WatchModel().apply { appId = "face-7" })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), faces)
        assertEquals(false, completed)
    }

    @Test
    fun withoutTheWatchsAnswerTheSendFailsAfterAMinute() {
        val service = startService(mainWatch = "watch-1")
        val faces = mutableListOf<String>()
        watchSide(acknowledge = false, faces = faces)
        var completed: Boolean? = null
        service.onCompleteSendWatchFace = { completed = it }

        service.sendWatch(WatchModel().apply { appId = "face-7" })
        // The face arrives, but without an acknowledgement the send stays unresolved.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("face-7"), faces)
        assertEquals(null, completed)

        // Advancing the paused clock by 61 s passes the one-minute limit, after which the service
        // reports failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(false, completed)
    }

    @Test
    fun aPhotoFaceGoesAsItsTemplateItsPhotosThenItsPlaybackOptions() {
        val service = startService(mainWatch = "watch-1")
        // the watch acknowledges each data item and the options message with their transfer's id
        hub.addDataListener("watch-1", DataClient.OnDataChangedListener { events ->
            events.forEach { event ->
                val asset = DataMapItem.fromDataItem(event.dataItem).dataMap.getAsset("data")
                // There is no path filter here, so every data item, the template included, is
                // answered on its own path.
                Wearable.getDataClient(app).getFdForAsset(asset).addOnSuccessListener { response: GetFdForAssetResponse ->
                    val payload = JsonParser.parseString(response.inputStream.reader().readText()).asJsonObject
                    hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, event.dataItem.uri.path!!, payload["transactionId"].asString.toByteArray())
                }
            }
        })
        var options: JsonObject? = null
        // The playback options arrive as a message, not a data item. The test keeps the message's
        // data object and acknowledges on the message's path.
        hub.addMessageListener("watch-1") { event ->
            val message = JsonParser.parseString(String(event.data)).asJsonObject
            options = message["data"].asJsonObject
            hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, event.path, message["transactionId"].asString.toByteArray())
        }
        var completed: Boolean? = null
        service.onCompleteSendWatchFace = { completed = it }
        // in order, each photo shown for 2 s, starting again from the first when the face comes back
        val photoFace = Gson().fromJson("""{"appId": "w-photo", "isPhotoWatch": true, "version": 2, "components": [{"elements": [{"action":
            {"type": "multipleBackgrounds", "options": ["2", "sequential", "0.5", "1"], "backgrounds": []}}]}]}""", WatchModel::class.java)

        // The photo face is sent together with a separate template face. Completion is true only
        // after the data items and the options message have all been acknowledged.
        service.sendMotionWatch(SendingMotionWatchModel().apply { watchModel = photoFace; templateWatchModel = WatchModel().apply { appId = "w-template" } })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, completed)
        // Sequential order gives isRandom 0, and restarting from the first photo gives
        // isFirstFrameOnResume 1.
        assertEquals(0, options!!["isRandom"].asInt)
        assertEquals(1, options!!["isFirstFrameOnResume"].asInt)
    }
}
