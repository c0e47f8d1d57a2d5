/*
 * Checks that a settings data item the phone puts at /watch-setting updates the shared watch
 * setting model, and that the watch answers the phone with the item's transactionId. The hub is
 * reset and given one connected "phone" node before the data-layer manager connects, so the reply
 * has a target.
 */
package com.nordador.mrtimemaker.android

import com.google.android.gms.wearable.WearableHub
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.WatchTestServer.putFromPhone
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings the phone puts on the data layer are applied on the watch and acknowledged. */
@RunWith(RobolectricTestRunner::class)
class DataLayerReceiveTest {

    @Test
    fun watchSettingFromThePhoneIsApplied() {
        val hub = WearableHub.get()
        hub.reset()
        hub.addNode("phone", "Phone", true)
        GoogleWearApiManager.instance.connect(RuntimeEnvironment.getApplication(), object : OnGoogleWearApiListener() {})

        // Set to true first so that a false afterwards proves the item was applied rather than
        // left as it was.
        DrawingResourceUtil.instance.watchSettingModel.isCelcius = true
        putFromPhone("/watch-setting", """{"transactionId": "t-9", "data": {"isCelcius": false, "stepGoal": 12000}}""")

        // The item is handled asynchronously, so the test waits on stepGoal; once that is 12000,
        // isCelcius from the same item must already be false.
        assertTrue(idleUntil { DrawingResourceUtil.instance.watchSettingModel.stepGoal == 12000 })
        assertEquals(false, DrawingResourceUtil.instance.watchSettingModel.isCelcius)
        // The acknowledgement is a message on the same path whose body is the transactionId bytes;
        // single() fails on zero or several such messages.
        assertEquals("t-9", String(hub.getMessagesTo("phone").single { it.path == "/watch-setting" }.data))
    }
}
