/*
 * Opens the main activity on its popular tab, with the shared faces and a developer password in
 * the served data. The tests check the three rank tabs, which faces each rank holds and in what
 * order, that a ranked face starts its detail with its id, and that the title's fifteen taps lead
 * through a password dialog to the server switch screen.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.main.designermarket.ChangeBaseUrlActivity
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.main.MainRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The popular tab's daily paid and free ranks from /push/rank; the title's developer switch (/auth/dev-mode)
@RunWith(RobolectricTestRunner::class)
class PopularScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        // The more argument adds devPassword "tick" to the served data; the last test types the
        // same word into the dialog.
        ComposeNodes.serve("""{"faces": ${ComposeNodes.FACES}}""", more = """, "devPassword": "tick"""")
    }

    /**
     * KEY_NAV set to the popular route makes the activity open on that tab rather than the default
     * one.
     */
    private fun popular() = Robolectric.buildActivity(
        MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_NAV, MainRoute.Popular.route)
    ).setup().get()

    @Test
    fun dailyPaidRankShowsOnlyFacesOnSale() {
        val popular = popular()
        // Waiting for Tide means the daily paid rank, the tab shown first, has loaded.
        ComposeNodes.await(popular, "Tide")
        val texts = ComposeNodes.texts(popular)
        val tabs = listOf(R.string.wff_popular_tab_daily_sell, R.string.wff_popular_tab_daily_free, R.string.wff_popular_tab_monthly_sell)
        assertTrue(texts.containsAll(tabs.map { app.getString(it) }))
        // Orbit absent: a free face stays out of the paid rank.
        assertFalse("Orbit" in texts)
    }

    @Test
    fun dailyFreeRankPutsTheFirstBetweenSecondAndThird() {
        val popular = popular()
        ComposeNodes.await(popular, "Tide")
        ComposeNodes.click(popular, app.getString(R.string.wff_popular_tab_daily_free))
        ComposeNodes.await(popular, "Comet")
        // medal cards read second, first, third: Comet (score 5) left of Orbit (score 9)
        val texts = ComposeNodes.texts(popular)
        // indexOf follows the order of texts on screen; if Orbit were not shown at all, indexOf
        // would give -1 and the check would fail.
        assertTrue(texts.indexOf("Comet") < texts.indexOf("Orbit"))
    }

    @Test
    fun rankedFaceOpensItsDetail() {
        val popular = popular()
        ComposeNodes.click(popular, "Tide")
        // The detail is started with the face's id, not its title, under the "watchId" extra.
        assertEquals("f-tide", shadowOf(app).nextStartedActivity.getStringExtra("watchId"))
    }

    @Test
    fun fifteenTitleTapsAskTheDeveloperPasswordAndTheServersOneOpensTheServerSwitch() {
        val popular = popular()
        // Each tap is a separate click on the title text; fifteen are needed before the password
        // dialog shows.
        repeat(15) { ComposeNodes.click(popular, app.getString(R.string.wff_popular_title)) }
        // getLatestDialog may be null or not yet showing right after the taps, so until retries
        // until a shown dialog exists.
        val dialog = ComposeNodes.until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.edit_text_0).setText("tick")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // The password goes through /auth/dev-mode, so the server switch screen starts only after
        // that answer; until waits for it.
        val next = ComposeNodes.until { shadowOf(app).nextStartedActivity }
        assertEquals(ChangeBaseUrlActivity::class.java.name, next.component!!.className)
    }
}
