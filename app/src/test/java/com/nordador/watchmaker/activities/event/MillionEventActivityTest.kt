package com.nordador.watchmaker.activities.event

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

// The attendance event's days, state and stamps come from the server; stamping today is recorded there.
@RunWith(RobolectricTestRunner::class)
class MillionEventActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theDaysAreTiledAndTodaysStampIsTakenOnce() {
        FirebaseHost.start(app)
        // the app counts whole days in the device's zone: a UTC device, so no daylight-saving change falls inside
        DateTimeZone.setDefault(DateTimeZone.UTC)
        // from yesterday's UTC midnight, as the server stamps by the UTC day and the app counts whole days from the start
        val start = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS)
        RenewalServer.start(more = """, "events": [{"eventId": "e-1", "isInactive": false,
            "period": {"startDate": "$start", "endDate": "${start.plus(3, ChronoUnit.DAYS).minusMillis(1)}"}}]""")
        RenewalServer.signIn(app)
        val link = Uri.parse("mrtimemaker://event").buildUpon().appendQueryParameter(MillionEventActivity.KEY_EVENT_ID, "e-1").build()
        val activity = Robolectric.buildActivity(MillionEventActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val button = activity.findViewById<TextView>(R.id.txt_attendance)
        WffTestServer.await({ button.text.toString() }) { it == app.getString(R.string.million_event_1_btn_attendance) }
        assertEquals(app.getString(R.string.million_event_1_date_1), activity.findViewById<TextView>(R.id.txt_day_1_title).text.toString())
        assertEquals(app.getString(R.string.million_event_1_date_today), activity.findViewById<TextView>(R.id.txt_day_2_title).text.toString())

        activity.findViewById<View>(R.id.layout_attendance).performClick()
        WffTestServer.await({ button.text.toString() }) { it == app.getString(R.string.million_event_1_btn_complete) }
        assertFalse(activity.findViewById<View>(R.id.layout_attendance).isEnabled)
    }

    @Test
    fun withoutAnEventLinkTheScreenCloses() {
        FirebaseHost.start(app)
        assertTrue(Robolectric.buildActivity(MillionEventActivity::class.java).setup().get().isFinishing)
    }
}
