/*
 * Tests HalloweenManager and HalloweenPreferenceUtil with no server. eventOn stores a config that
 * turns the Halloween event on. After that, setPumpkin adds a tappable pumpkin view to a layout,
 * and a tap hides the view and records its number as found. The preferences then decide whether
 * every pumpkin has been found and build the event page url from the found set.
 */
package com.nordador.watchmaker.renewal.event.halloween

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.watchlib.renewal.data.config.ConfigResponse
import com.nordador.watchlib.renewal.data.config.Event
import com.nordador.watchlib.renewal.data.config.Halloween
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HalloweenManagerTest {

    /**
     * The activity is only created, not started, and the theme is applied to it before any views
     * are made from it.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(R.style.AppTheme) }

    /**
     * This url is never loaded; it only seeds the base of pumpkinParameter.
     */
    private fun eventOn() = PreferenceUtil.instance(activity).setAppConfig(
        ConfigResponse(event = Event(Halloween(url = "http://127.0.0.1:8787/web/halloween", rewardWatchSellId = "sell-9")))
    )

    @Test
    fun noPumpkinWhileTheEventIsOff() {
        val root = FrameLayout(activity)
        // Without eventOn no event config is stored, so setEventIcon adds no child to the root.
        HalloweenManager.getInstance().setEventIcon(activity, root, 1)
        assertEquals(0, root.childCount)
    }

    @Test
    fun aTappedPumpkinIsFoundAndNotShownAgain() {
        eventOn()
        val root = ConstraintLayout(activity)
        // Pumpkin 5 on a ConstraintLayout root adds exactly one child view.
        HalloweenManager.getInstance().setPumpkin(activity, root, 5)
        assertEquals(1, root.childCount)
        assertEquals("sell-9", HalloweenManager.getInstance().rewardWatchSellId)

        // The click both hides the view and stores 5 in foundPumpkins.
        root.getChildAt(0).performClick()
        assertEquals(View.GONE, root.getChildAt(0).visibility)
        assertEquals(setOf(5), HalloweenPreferenceUtil.instance(activity).foundPumpkins)

        val again = ConstraintLayout(activity)
        // A pumpkin already found is not added again, even to a fresh layout.
        HalloweenManager.getInstance().setPumpkin(activity, again, 5)
        assertEquals(0, again.childCount)
    }

    @Test
    fun everyPumpkinMustBeFoundAndTheEventPageGetsThem() {
        eventOn()
        val prefs = HalloweenPreferenceUtil.instance(activity)
        // Five numbers are added out of order. pumpkinParameter lists them sorted and comma-joined
        // with each comma encoded as %2C, so 6,1,2,3,4 becomes 1%2C2%2C3%2C4%2C6.
        listOf(6, 1, 2, 3, 4).forEach { prefs.addPumpkin(it) }
        assertFalse(prefs.checkAllPumpkin())
        assertEquals("http://127.0.0.1:8787/web/halloween?pumpkins=1%2C2%2C3%2C4%2C6", prefs.pumpkinParameter)

        // Adding 5 completes the set 1 to 6, and checkAllPumpkin turns true.
        prefs.addPumpkin(5)
        assertTrue(prefs.checkAllPumpkin())
    }
}
