/*
 * Tests opening the flik box with points against the local server, which holds one face on sale
 * and a box price of 100 points. After sign-in the screen shows a count of zero ad openings and
 * disables the ad button. The point button then opens the box, and the title shows the face that
 * was drawn.
 */
package com.nordador.watchmaker.renewal.feature.flikbox

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The flik box, as the flik-box landing opens it for a signed-in user
@RunWith(RobolectricTestRunner::class)
class FlikBoxActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new activity; the last step uses this to see what the screen shows when
     * it is opened again.
     */
    private fun box() = Robolectric.buildActivity(FlikBoxActivity::class.java).setup().get()

    private fun FlikBoxActivity.title() = findViewById<TextView>(R.id.txt_title).text.toString()

    @Test
    fun pointsOpenTheBoxAndTheFaceOpenedStaysHeld() {
        FirebaseHost.start(app)
        RenewalServer.start(150, """,
            "watches": [{"appId": "w1", "authorId": "u-a", "title": "Orbit"}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w1", "title": "Orbit", "currentAmount": 100}],
            "flikBox": {"pointPrice": 100}, "randomWatchfaceTimeoutMinutes": 30""")
        RenewalServer.signIn(app)
        val activity = box()
        // Ann holds no box ticket: the box is not opened after an ad
        await({ activity.findViewById<TextView>(R.id.txt_open_ad_number).text.toString() }) { it == "0" }
        // A zero count must leave the ad button disabled.
        assertFalse(activity.findViewById<View>(R.id.btn_open_ad).isEnabled)
        activity.findViewById<View>(R.id.btn_open_point).performClick()
        await({ activity.title() }) { it == "Orbit" }
        // A second box screen, built after the opening, shows the same face title, so the opened
        // face is kept rather than drawn again.
        assertEquals("Orbit", await({ box().title() }) { it.isNotEmpty() })
    }
}
