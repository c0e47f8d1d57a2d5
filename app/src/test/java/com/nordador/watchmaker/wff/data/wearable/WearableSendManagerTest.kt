/*
 * Checks how a face is sent to the watches through the manager from the application. Only nearby
 * nodes with the v6 capability are messaged: first a wake message, then the face as JSON. The
 * watch's answer on the render-complete path becomes the single result. With no answer, the result
 * is a timeout after 15 seconds. With no suitable node, the send fails at once and no message goes
 * out.
 */
package com.nordador.watchmaker.wff.data.wearable

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.WearableHub
import com.google.gson.Gson
import com.nordador.watchlib.wff.model.wearable.SendWffModel
import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.AnalyticsApplication
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A face goes to the watches with the v6 capability, which answer when it is rendered
@RunWith(RobolectricTestRunner::class)
class WearableSendManagerTest {
    private val app = ApplicationProvider.getApplicationContext<AnalyticsApplication>()
    private val hub = WearableHub.get()
    /**
     * The list takes nulls, because an answer that names no SendWffResult is reported as null.
     */
    private val results = mutableListOf<SendWffResult?>()
    private val face = SendWffModel(apkUrl = "http://127.0.0.1/push/apk/f-1", validationToken = "t-1")

    /**
     * Starts FirebaseHost on the application before each test.
     */
    @Before
    fun start() = FirebaseHost.start(app)

    @After
    fun reset() = hub.reset()

    /** Sends as the detail screen does (its manager from the Hilt root) and runs the main looper. */
    private fun send() {
        // Launches on the immediate main dispatcher, so the send starts at once on the main
        // thread; the idle that follows runs what the send posts.
        CoroutineScope(Dispatchers.Main.immediate).launch { app.wearableSendManager.sendWffCapabilitiesV6(face) { results += it } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The watch answers each face with the given text on the render-complete path. */
    private fun watchAnswers(answer: String) = hub.addMessageListener("watch-1", MessageClient.OnMessageReceivedListener { event ->
        if (event.path == app.getString(R.string.send_to_wear_set_face_id))
            // Replies from the watch to the phone's local node, which passes the answer text back
            // to the manager as a result name.
            hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, app.getString(R.string.send_to_mobile_set_face_render_complete), answer.toByteArray())
    })

    @Test
    fun theWatchWakesGetsTheFaceAndAnswers() {
        hub.addNode("watch-1", "Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        // This node lacks the v6 capability, so it must get no message at all.
        hub.addNode("phone-2", "Other", true, "other")
        watchAnswers(SendWffResult.StartSendSuccessWithSelectedWatchface.name)
        send()
        val got = hub.getMessagesTo("watch-1")
        assertEquals(listOf(app.getString(R.string.send_to_wear_awake), app.getString(R.string.send_to_wear_set_face_id)), got.map { it.path })
        // The second message's payload is the face model as JSON, and it must decode back to an
        // equal model.
        assertEquals(face, Gson().fromJson(String(got[1].data), SendWffModel::class.java))
        assertEquals(emptyList<Any>(), hub.getMessagesTo("phone-2"))
        assertEquals(listOf(SendWffResult.StartSendSuccessWithSelectedWatchface), results)
        // the answer stopped the 15-second wait: no timeout follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(1, results.size)
    }

    @Test
    fun noAnswerTimesOutAfterFifteenSeconds() {
        hub.addNode("watch-1", "Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        send()
        // At 14 seconds the wait has not yet ended, so there is no result; one more second reaches
        // the 15-second timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertEquals(emptyList<Any>(), results)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(SendWffResult.FailedTimedOut), results)
    }

    @Test
    fun anAnswerNamingNoResultIsPassedOnAsNull() {
        hub.addNode("watch-1", "Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        // "InstallFailed" is not the name of any SendWffResult.
        watchAnswers("InstallFailed")
        send()
        assertEquals(1, results.size)
        assertNull(results[0])
    }

    @Test
    fun withoutANearbyV6WatchTheSendFailsAtOnce() {
        // The watch has the v6 capability but is not nearby, so there is no target node, and not
        // even the wake message is sent.
        hub.addNode("watch-1", "Watch", false, app.getString(R.string.capabilities_to_wear_v6))
        send()
        assertEquals(listOf(SendWffResult.FailedNodesEmpty), results)
        assertEquals(emptyList<Any>(), hub.getMessagesTo("watch-1"))
    }
}
