/*
 * Opens the detail screen of face w-red, on sale as s-red for 300 points, and presses purchase as
 * one of two signed-in users. The 1234 user holds 500 points: the purchase leaves 200 and the
 * apply button appears. The 5678 user holds 10 points: the app starts NotEnoughPointActivity and
 * the server balance stays at 10.
 */
package com.nordador.mrtimemaker.android

import android.content.Intent
import android.view.View
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.activities.NotEnoughPointActivity
import com.nordador.mrtimemaker.android.activities.WatchDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Buying a face with points on its detail screen. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Before
    fun setUp() {
        // Each test gets a fresh server with its own copy of the data, so a debit in one test does
        // not carry over into the other.
        WatchTestServer.start()
    }

    private fun openDetail(): WatchDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WatchDetailActivity::class.java)
            .putExtra("appId", "w-red").putExtra("watchSellId", "s-red")
            .putExtra("currentAmount", 300).putExtra("originalAmount", 300)
        // buildActivity with the intent is used instead of setupActivity so that the extras are
        // present in onCreate.
        return Robolectric.buildActivity(WatchDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun buyingDebitsThePointsAndOffersToApply() {
        val account = WatchTestServer.signIn("1234")
        val activity = openDetail()

        activity.findViewById<View>(R.id.layout_purchase).performClick()

        assertTrue(idleUntil { activity.findViewById<View>(R.id.layout_apply).visibility == View.VISIBLE })
        // 500 − 300 = 200, read back from the server rather than from the app.
        assertEquals(200, WatchTestServer.pointsOf(account))
    }

    @Test
    fun withTooFewPointsTheNotEnoughPointsScreenOpens() {
        val account = WatchTestServer.signIn("5678")
        val activity = openDetail()

        activity.findViewById<View>(R.id.layout_purchase).performClick()

        assertTrue(idleUntil {
            // nextStartedActivity returns null once the queue is empty, which ends the sequence;
            // each poll drains whatever has been started so far.
            generateSequence { shadowOf(activity).nextStartedActivity }
                .any { it.component?.className == NotEnoughPointActivity::class.java.name }
        })
        assertEquals(10, WatchTestServer.pointsOf(account))
    }
}
