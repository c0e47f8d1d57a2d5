/*
 * The tests drive SelectWatchOsActivity only through btn_y and btn_n. What those buttons mean
 * depends on which question layout is showing: the Wear OS question first, then the Tizen question
 * after a no. A yes starts a device search for a result, and receiveResult feeds the result back.
 * The outcome then depends on the result code and on the connected models saved in PreferenceUtil
 * beforehand. Back moves from the Tizen question to the Wear OS one, and from there raises a quit
 * dialog.
 */
package com.nordador.watchmaker.renewal.feature.setting

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SelectDeviceActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Which OS the watch runs decides where its devices are looked for; the models found are
// sent to the server and the screen closes.
@RunWith(RobolectricTestRunner::class)
class SelectWatchOsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start()
        RenewalServer.signIn(app)
    }

    private fun selectWatchOs() = Robolectric.buildActivity(SelectWatchOsActivity::class.java).setup().get()

    /**
     * performClick runs the view's click listener right away on the test thread.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aWearOsWatchIsLookedForAndTheScreenClosesOnceOneIsConnected() {
        val activity = selectWatchOs()
        assertEquals(app.getString(R.string.activity_select_watch_os_title_wear_os), activity.findViewById<TextView>(R.id.select_watch_os_title).text.toString())
        // Yes to the first question, the Wear OS one.
        activity.click(R.id.btn_y)
        // This intent is popped from the shadow's queue, so a second call would not return it.
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MotionWatchSelectDeviceActivity::class.java.name, search.intent.component!!.className)
        assertEquals("select_device", search.intent.getStringExtra("type"))

        // The connected model is saved before the result is delivered, so it is in place when the
        // OK result is handled.
        PreferenceUtil.instance(app).setConnectedModels(arrayListOf(ConnectionModel().apply { device.modelName = "SM-R870" }))
        // No request code is passed; the shadow matches it from the intent that was started for a
        // result.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledSearchKeepsTheScreen() {
        val activity = selectWatchOs()
        activity.click(R.id.btn_y)
        // No models are saved in this test, and the cancelled result keeps the screen open.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun notWearOsAsksForTizenWhichSearchesItsOwnWayAndNeitherIsNotSupported() {
        val activity = selectWatchOs()
        // No to Wear OS swaps in the Tizen layout and its title.
        activity.click(R.id.btn_n)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_tizen_os).visibility)
        assertEquals(app.getString(R.string.activity_select_watch_os_title_tizen_os), activity.findViewById<TextView>(R.id.select_watch_os_title).text.toString())
        // On the Tizen question, yes opens SelectDeviceActivity instead of the motion-watch
        // search.
        activity.click(R.id.btn_y)
        assertEquals(SelectDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        // No to both OS questions shows a not-supported dialog rather than closing.
        activity.click(R.id.btn_n)
        assertEquals(app.getString(R.string.activity_select_watch_os_dialog_not_support_os), RenewalServer.dialog()!!.text(R.id.txt_message))
        // Dismissed before going on, so it is no longer showing when the quit dialog is looked up.
        RenewalServer.dialog()!!.dismiss()

        // back returns to the Wear OS question; back there asks before quitting
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_wear_os).visibility)
        // Second back press, now on the Wear OS question.
        activity.onBackPressed()
        val quit = RenewalServer.dialog()!!
        assertEquals(app.getString(R.string.activity_select_watch_os_dialog_quit_setting_desc), quit.text(R.id.txt_message))
        // Confirming the quit dialog finishes the activity.
        quit.findViewById<View>(R.id.btn_positive).performClick()
        assertTrue(activity.isFinishing)
    }
}
