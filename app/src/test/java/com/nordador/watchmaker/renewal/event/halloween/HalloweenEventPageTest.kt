/*
 * Runs the Halloween event page end to end against the local RenewalServer. Setup starts Firebase
 * and the server with one face on sale, signs in, and stores an app config whose Halloween event
 * points at the server's page and rewards sale s-9. eventPage opens the page through its landing
 * link, checks that the link carries the found pumpkins, and returns the WebViewActivity together
 * with the JavaScript bridge registered under "android". Each test calls restore on that bridge
 * directly, then waits for a success dialog fragment or a shown message.
 */
package com.nordador.watchmaker.renewal.event.halloween

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.renewal.data.config.ConfigResponse
import com.nordador.watchlib.renewal.data.config.Event
import com.nordador.watchlib.renewal.data.config.Halloween
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.renewal.Landing
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.renewal.feature.common.BaseAndroidBridge
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Halloween link opens the event page with the pumpkins found; once all are found, the
// page's "restore" gets the event's face from the server (a watch-sell bought for free), once.
@RunWith(RobolectricTestRunner::class)
class HalloweenEventPageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // Sale s-9 has a currentAmount of 0, which matches the free purchase the restore makes,
        // and its id must equal rewardWatchSellId in the config below.
        val base = RenewalServer.start(more = """,
            "watches": [{"appId": "w-9", "authorId": "u-a", "title": "Pumpkin"}],
            "watchSells": [{"watchSellId": "s-9", "appId": "w-9", "title": "Pumpkin", "currentAmount": 0}]""")
        RenewalServer.signIn(app)
        // The config has to be stored before eventPage runs, because the landing link's url is
        // built from this event's url.
        PreferenceUtil.instance(app).setAppConfig(
            ConfigResponse(event = Event(Halloween(url = base + "web/halloween", rewardWatchSellId = "s-9", purchaseDesc = "halloween")))
        )
    }

    /** The event page as its link opens it, and the page's bridge to the app. */
    private fun eventPage(): Pair<WebViewActivity, BaseAndroidBridge> {
        val intent = Landing.open(app, R.string.landing_event_halloween)
        // The link's url is the configured page url with the found pumpkins appended. For example,
        // pumpkins 1 to 6 give web/halloween?pumpkins=1%2C2%2C3%2C4%2C5%2C6.
        assertEquals(HalloweenPreferenceUtil.instance(app).pumpkinParameter, intent.getStringExtra("url"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The bridge is read from the shadow WebView under the name "android", so restore can be
        // called the way the page's script would call it.
        return activity to shadowOf(activity.findViewById<WebView>(R.id.webview)).getJavascriptInterface("android") as BaseAndroidBridge
    }

    /**
     * Waits until some dialog is showing, then returns its message text; the !! relies on the wait
     * ending only on a non-null dialog.
     */
    private fun shownMessage() = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!.text(R.id.txt_message)

    @Test
    fun withEveryPumpkinFoundTheFaceIsGivenOnce() {
        (1..6).forEach { HalloweenPreferenceUtil.instance(app).addPumpkin(it) }
        // All six pumpkins are added before the page opens, because eventPage reads them into the
        // link's url.
        val (activity, bridge) = eventPage()
        bridge.restore()
        // The first restore counts as a success when the success dialog fragment appears, and it
        // is awaited before the second restore is sent.
        WffTestServer.await({ activity.supportFragmentManager.fragments }) { list -> list.any { it is HalloweenSuccessDialogFragment } }

        // A second restore on the same page must be refused with the already-received message,
        // which shows the face is given only once.
        bridge.restore()
        assertEquals(app.getString(R.string.halloween_event_receive_reward_already), shownMessage())
    }

    @Test
    fun withPumpkinsStillHiddenNothingIsGiven() {
        // Only pumpkin 1 is found, so the all-pumpkins check fails and restore answers with the
        // not-found message.
        HalloweenPreferenceUtil.instance(app).addPumpkin(1)
        eventPage().second.restore()
        assertEquals(app.getString(R.string.halloween_event_not_found_still), shownMessage())
    }
}
