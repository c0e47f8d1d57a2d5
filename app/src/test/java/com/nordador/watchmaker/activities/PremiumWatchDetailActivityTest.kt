/*
 * Drives the premium detail screen through Robolectric against a local renewal server that holds
 * two sales bought with points. server seeds the balance and the sales and signs in, so it must
 * run before any screen is built. tapSend goes from the link landing screen to the detail screen,
 * waits until sending is ready, taps it and returns the intent that follows. buy carries that
 * intent on into billing and confirms the purchase. The tests then compare the server's balance,
 * the toast shown and the screen each sale leads to.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A premium face in detail and buying it with points, opened as the link landing opens it. */
@RunWith(RobolectricTestRunner::class)
class PremiumWatchDetailActivityTest {
    /**
     * The application whose shadow records every activity started by the screens under test.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firebase() = FirebaseHost.start(app)

    private fun server(points: Int) {
        // Fields shared by both watches and spliced into each through $face; it holds no leading
        // brace, so it can only be embedded inside an object.
        val face = """"authorId": "u-a", "hashtags": [], "createdAt": "2024-03-01T00:00:00.000Z", "version": 3,
            "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "images": {}, "elements": []"""
        // s-1 costs 300 points and sells by points only; s-2 costs 100 but is onlySubscription, so
        // its outcome does not depend on the balance.
        RenewalServer.start(points, """, "watches": [{"appId": "w-1", "appName": "Tide", $face}, {"appId": "w-2", "appName": "Gold", $face}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Tide", "currentAmount": 300, "originalAmount": 300, "sellTypes": ["POINT"]},
                           {"watchSellId": "s-2", "appId": "w-2", "title": "Gold", "currentAmount": 100, "originalAmount": 100,
                            "sellTypes": ["POINT", "SUBSCRIBE"], "onlySubscription": true}]""")
        // Signing in after start gives the stored account the seeded balance.
        RenewalServer.signIn(app)
    }

    /** Idles the main looper, letting its clock run, until the condition holds. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // At most 600 rounds, each advancing the looper's clock 100 ms, so about 60 s of looper
        // time before giving up.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns the first value that passes done, so callers get the value itself, such as a
            // started intent.
            read().let { if (done(it)) return it }
            // The short real sleep lets work on other threads post its results before the next
            // idle.
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    /** Opens the sale from the link landing, waits until it can be sent and taps "send"; returns the screen it starts. */
    private fun tapSend(watchSellId: String): Intent {
        Robolectric.buildActivity(WatchDetailLandingActivity::class.java, Intent().putExtra("watchSellId", watchSellId)).setup()
        // nextStartedActivity removes the intent from the queue, so the landing screen's forward
        // is read exactly once.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PremiumWatchDetailActivity::class.java.name, next.component!!.className)
        // The detail screen is built from the very intent the landing screen sent, so it sees the
        // same extras.
        val activity = Robolectric.buildActivity(PremiumWatchDetailActivity::class.java, next).setup().get()
        val send = activity.findViewById<View>(R.id.layout_send_to_watch)
        // Both the enabled button and the preview's isCheckedOPR flag must hold before the click
        // is made.
        await({ send.isEnabled && activity.previewView.isCheckedOPR }) { it }
        send.performClick()
        // The next screen starts only after the click's work finishes, so the queue is polled
        // until it is non-null.
        return await({ shadowOf(app).nextStartedActivity }) { it != null }
    }

    private fun buy(points: Int): BillingActivity {
        server(points)
        val billing = tapSend("s-1")
        // With s-1 paid only by points, the send leads to billing.
        assertEquals(BillingActivity::class.java.name, billing.component!!.className)
        val activity = Robolectric.buildActivity(BillingActivity::class.java, billing).setup().get()
        // The billing layout is the content view's first child; its children 0 and 1 are text
        // views and 2 the button.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Title and price joined by a space: "Tide" and "300" give "Tide 300".
        assertEquals("Tide 300", (0..1).joinToString(" ") { (content.getChildAt(it) as TextView).text })
        (content.getChildAt(2) as Button).performClick()
        return activity
    }

    @Test
    fun buyingTakesThePointsOnTheServer() {
        val activity = buy(500)
        // The billing screen finishes itself once the server accepts the purchase.
        await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A fresh sign-in reads the balance back from the server: 500 − 300 = 200.
        assertEquals(200, RenewalServer.signIn(app).amount)
    }

    @Test
    fun tooFewPointsBuyNothing() {
        val activity = buy(100)
        // 100 points is below the 300 price, so a toast is awaited instead of the screen
        // finishing.
        await({ ShadowToast.getTextOfLatestToast() }) { it != null }
        assertEquals(app.getString(R.string.error_purchase_msg_can_not_buy_watch), ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.isFinishing)
        // The failed purchase leaves the balance at 100.
        assertEquals(100, RenewalServer.signIn(app).amount)
    }

    @Test
    fun aFaceForSubscribersOnlyLeadsToTheSubscription() {
        server(500)
        // 500 points would cover s-2's 100, yet onlySubscription sends the user to the
        // subscription screen.
        assertEquals(InAppSubsVipActivity::class.java.name, tapSend("s-2").component!!.className)
    }

    @Test
    fun anUnknownSaleIsToldAndClosesTheScreen() {
        server(0)
        // Opened directly with s-9, which the seeded sales do not hold.
        val activity = Robolectric.buildActivity(PremiumWatchDetailActivity::class.java, Intent().putExtra("watchSellId", "s-9")).setup().get()
        // The screen closes itself; the toast is read only after that.
        await({ activity.isFinishing }) { it }
        assertEquals(app.getString(R.string.error_not_existed_watch), ShadowToast.getTextOfLatestToast())
    }
}
