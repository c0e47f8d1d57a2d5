package com.nordador.mrtimemaker.android

import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.WindowInsets
import com.google.android.gms.wearable.WearableHub
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.WatchTestServer.putFromPhone
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceModelController
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** A1: the watch face engine draws the face the phone put on the data layer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchFaceEngineTest {

    private val hub = WearableHub.get()

    @Before
    fun setUp() {
        hub.reset()
        hub.addNode("phone", "Phone", true)
        WatchFaceModelController.instance.watchFaceModel = null
    }

    private fun startEngine(): MyWatchFace.Engine {
        val engine = Robolectric.setupService(MyWatchFace::class.java).onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        engine.surfaceHolder.setFixedSize(360, 360)
        engine.onSurfaceChanged(engine.surfaceHolder, PixelFormat.RGBA_8888, 360, 360)
        engine.onApplyWindowInsets(WindowInsets.Builder().build())
        engine.onVisibilityChanged(true)
        return engine
    }

    @Test
    fun drawsTheV3FaceThePhoneSent() {
        val engine = startEngine()
        val face = JSONObject(WatchTestServer.DATA).getJSONArray("watches").getJSONObject(0)
        putFromPhone("/watch-face-v2", JSONObject().put("data", face).put("transactionId", "t-1").toString())

        assertTrue(idleUntil { WatchFaceModelController.instance.watchFaceModel != null })
        engine.drawFrame() // the first frame checks the connection to the phone and parses the face's expressions
        assertTrue(idleUntil { !engine.isFirstRun && WatchFaceModelController.instance.watchFaceModel!!.isInitExpression })
        val frame = engine.drawFrame()!!

        assertEquals(Color.RED, frame.getPixel(180, 180))
        assertEquals("t-1", String(hub.getMessagesTo("phone").single { it.path == "/watch-face-v2" }.data))
    }

    @Test
    fun systemTimeZoneBroadcastReachesTheFace() {
        startEngine()
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertTrue(receivers.any { it.intentFilter.hasAction(Intent.ACTION_TIMEZONE_CHANGED) })
    }
}
