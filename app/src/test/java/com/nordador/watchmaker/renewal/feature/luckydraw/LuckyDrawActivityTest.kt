package com.nordador.watchmaker.renewal.feature.luckydraw

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The roulette, as the lucky-draw landing opens it for a signed-in user
@RunWith(RobolectricTestRunner::class)
class LuckyDrawActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firebase() = FirebaseHost.start(app)

    /** Ann with [points]; a roulette of one face, Orbit, with one free spin a day and spins at 100 points. */
    private fun open(points: Int): LuckyDrawActivity {
        RenewalServer.start(points, """,
            "watches": [{"appId": "w1", "authorId": "u-a", "title": "Orbit"}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w1", "title": "Orbit", "currentAmount": 100}],
            "roulette": {"rouletteId": "r-1", "pointPrice": 100, "freeLimit": 1, "adLimit": 2, "timeoutMinute": 30,
              "watchList": [{"tire": 1, "watchSellId": "s-1", "proportion": 1}]}""")
        RenewalServer.signIn(app)
        return roulette()
    }

    private fun roulette(): LuckyDrawActivity {
        val activity = Robolectric.buildActivity(LuckyDrawActivity::class.java).setup().get()
        // the line-up (its point price) and today's spins have come
        await({ activity.findViewById<TextView>(R.id.btn_open_point).text.toString() }) { it == "100" }
        await({ activity.findViewById<TextView>(R.id.txt_ad_desc).text.toString() }) { it.isNotEmpty() }
        return activity
    }

    private fun LuckyDrawActivity.title() = findViewById<TextView>(R.id.txt_title).text.toString()

    @Test
    fun theFreeSpinWinsAFaceOfTheLineUpThatStaysHeld() {
        val activity = open(0)
        activity.findViewById<View>(R.id.btn_roulette).performClick()
        await({ activity.title() }) { it == "Orbit" }
        // today's one free spin is used
        await({ activity.findViewById<View>(R.id.btn_roulette).isEnabled }) { !it }
        // the face won is shown again while it is held
        assertEquals("Orbit", await({ roulette().title() }) { it.isNotEmpty() })
    }

    @Test
    fun aPointSpinWithoutEnoughPointsFails() {
        val activity = open(50)
        activity.findViewById<View>(R.id.btn_open_point).performClick()
        await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.error_server) }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_step_1).visibility)
        assertEquals("", activity.title())
    }
}
