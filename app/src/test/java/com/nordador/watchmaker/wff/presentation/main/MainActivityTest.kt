/*
 * Checks the WFF main activity against a content server that holds a home filter "All", an explore
 * carousel "Styles" and three faces. One test taps each of the five bottom tabs and waits for a
 * text that only that tab's screen shows. It then checks that Back opens an exit dialog with a
 * banner, and that the positive button finishes the activity. The other test checks that a consent
 * callback runs exactly once.
 */
package com.nordador.watchmaker.wff.presentation.main

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.gdpr.RequestConsentGDPR
import com.nordador.watchmaker.wff.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The WFF main shell, its bottom navigation over the five tabs, and the exit dialog with the banner
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        // With the animator scale at 0, endless animations stop, so the main looper can go idle
        // between steps.
        ComposeNodes.stillAnimations(app)
        ComposeNodes.serve(
            """{"home": {"mainBanner": [], "filterList": [{"key": "all", "label": "All", "isDefault": true}]},
                "explore": [{"key": "styles", "title": "Styles", "type": "explore-carousel", "items": [
                {"key": "minimal", "label": "Minimal", "type": "tag", "aspectRatio": 1.0}]}], "faces": ${ComposeNodes.FACES}}"""
        )
    }

    @Test
    fun eachTabShowsItsScreenAndBackAsksBeforeLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the first face on the home screen, so the tabs are tapped only after the first
        // content has loaded.
        ComposeNodes.await(main, "Orbit")
        // Each pair holds a tab's label and a text that shows only on that tab's screen. Home
        // comes last, so the loop also checks the way back to the first tab.
        val tabs = listOf(
            R.string.wff_nav_popular to app.getString(R.string.wff_popular_title),
            R.string.wff_nav_explore to "Styles",
            R.string.wff_nav_create to app.getString(R.string.all_wf),
            R.string.wff_nav_my_page to "내 정보",
            R.string.wff_nav_home to "All",
        )
        for ((tab, shown) in tabs) {
            ComposeNodes.click(main, app.getString(tab))
            ComposeNodes.await(main, shown)
        }

        // Goes through the back dispatcher, so the activity's own back callback is the one that
        // opens the dialog.
        main.onBackPressedDispatcher.onBackPressed()
        ComposeNodes.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.exit_app_back_press_button_click_title), dialog.findViewById<TextView>(R.id.txt_title).text)
        // consent is not required, so the banner was built (the ad stand-in never fills it)
        assertTrue(dialog.findViewById<FrameLayout>(R.id.ad_frame).getChildAt(0) is AdView)
        dialog.findViewById<TextView>(R.id.btn_positive).performClick()
        // The positive button finishes the activity instead of only closing the dialog.
        assertTrue(main.isFinishing)
    }

    @Test
    fun aReturningUsersConsentSetsTheAdsUpOnce() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the start-up work run first, so the consent state is already known before the call
        // below.
        ComposeNodes.idle()
        // consent is known now, as for a user who opens the app again
        var calls = 0
        RequestConsentGDPR.showGDPRMessage(main) { calls++ }
        ComposeNodes.idle()
        // The callback ran exactly once for the known consent.
        assertEquals(1, calls)
    }
}
