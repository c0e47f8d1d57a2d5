/*
 * Drives the watch-face service engine by hand on a 360×360 RGBA surface with native graphics,
 * using a fake data-layer hub that has one connected "phone" node. The tests check four things. A
 * v3 face the phone puts is parsed and drawn: red in the middle, black in ambient mode. It is
 * acknowledged with its transactionId. Taps open sign-in or the store, depending on whether a
 * phone is reachable. The engine registers for time-zone broadcasts.
 */
package com.nordador.mrtimemaker.android

import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.support.wearable.watchface.WatchFaceService
import android.os.Looper
import android.view.WindowInsets
import android.widget.TextView
import com.google.android.gms.wearable.WearableHub
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.WatchTestServer.putFromPhone
import com.nordador.mrtimemaker.android.activities.OpenStoreActivity
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceModelController
import com.nordador.watchlib.utils.WFTypeFaceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The watch face engine draws the face the phone put on the data layer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchFaceEngineTest {

    private val hub = WearableHub.get()

    @Before
    fun setUp() {
        hub.reset()
        hub.addNode("phone", "Phone", true)
        // WatchFaceModelController is a singleton that outlives each test; clearing it makes every
        // test start with no face.
        WatchFaceModelController.instance.watchFaceModel = null
    }

    /**
     * Brings the engine up step by step: onCreate, a fixed 360×360 surface reported through
     * onSurfaceChanged, empty window insets, then visible. The tests then draw frames themselves
     * by calling drawFrame.
     */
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
        // Takes the first sample face, w-red: a v3 face with one background element covering
        // 360×360 in colour 255,0,0 with alpha 1.
        val face = JSONObject(WatchTestServer.DATA).getJSONArray("watches").getJSONObject(0)
        putFromPhone("/watch-face-v2", JSONObject().put("data", face).put("transactionId", "t-1").toString())

        // frames check the connection to the phone and have the face's expressions parsed (off the main thread)
        assertTrue(idleUntil { engine.drawFrame(); !engine.isFirstRun && WatchFaceModelController.instance.watchFaceModel?.isInitExpression == true })
        val frame = engine.drawFrame()!!

        // The centre pixel (180,180) lies inside that full-size background, so it must be pure
        // red.
        assertEquals(Color.RED, frame.getPixel(180, 180))
        // Once the face is loaded, a typeface must be available for a null name.
        assertNotNull(WFTypeFaceUtil.instance.getTypeface(null))
        // Exactly one reply on /watch-face-v2 must reach the phone, and its body must be "t-1".
        assertEquals("t-1", String(hub.getMessagesTo("phone").single { it.path == "/watch-face-v2" }.data))

        // the red background is not an ambient element: in ambient mode the face is black there
        engine.onAmbientModeChanged(true)
        // The sample element has ambient "0", so it is not drawn in ambient mode and the centre
        // turns black.
        assertEquals(Color.BLACK, engine.drawFrame()!!.getPixel(180, 180))
    }

    @Test
    fun tapWithoutAFaceOrAnAccountOpensSignIn() {
        // This second reset removes the phone node added in setUp, so the tap finds no face, no
        // phone and no stored account.
        hub.reset() // no phone to ask about its store
        val engine = startEngine()

        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 180, 180, 0L)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(generateSequence { app.nextStartedActivity }.any { it.component?.className == SignInActivity::class.java.name })
    }

    @Test
    fun tapWithAPhoneWithoutTheAppOpensTheStoreOnIt() {
        // The setUp node is added without a capability string, unlike the node that advertises the
        // phone app in WatchAppHost, so this phone counts as lacking the app.
        val engine = startEngine()

        engine.onTapCommand(WatchFaceService.TAP_TYPE_TAP, 180, 180, 0L)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.first { it.component?.className == OpenStoreActivity::class.java.name }
        val store = Robolectric.buildActivity(OpenStoreActivity::class.java, started).setup().get()
        // Idling lets OpenStoreActivity finish its request so that the success overlay text is
        // set.
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = store.findViewById<TextView>(androidx.wear.R.id.wearable_support_confirmation_overlay_message)
        assertEquals(store.getString(R.string.msg_succeeded_to_open_store), overlay.text.toString())
    }

    @Test
    fun systemTimeZoneBroadcastReachesTheFace() {
        startEngine()
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        // Passes if any registered receiver's filter has ACTION_TIMEZONE_CHANGED once the engine
        // has been started.
        assertTrue(receivers.any { it.intentFilter.hasAction(Intent.ACTION_TIMEZONE_CHANGED) })
    }
}
