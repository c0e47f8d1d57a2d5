/*
 * Feeds data messages to MrTimeFirebaseMessagingService, built by Robolectric, and inspects the
 * notifications posted to the shadowed NotificationManager. The first test follows a notice's
 * content intent into SchemeLandingActivity and checks that, as task root, the router forwards the
 * link to SplashActivity. The second test checks that a message with no body posts nothing and
 * that one with no link posts a notice without a tap intent.
 */
package com.nordador.watchmaker.controllers.firebase

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.SplashActivity
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push reaches the manifest's messaging service, becomes a notice, and its tap hands the link to the deep-link router. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        WffTestServer.retrofit(app)
    }

    /**
     * Builds a new service on each call but returns every notification posted so far in the test.
     * The second test relies on its first call posting nothing, so that single() then sees exactly
     * one notice.
     */
    private fun receive(vararg data: Pair<String, String>): List<Notification> {
        val service = Robolectric.buildService(MrTimeFirebaseMessagingService::class.java).create().get()
        // The pairs given to receive become the message's data map; the builder also takes a
        // recipient string.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun aPushWithALinkBecomesANoticeWhoseTapHandsTheLinkToTheRouter() {
        // The link uses the app's own scheme and host strings, with the band landing as its
        // landing-key parameter.
        val link = Uri.parse("${app.getString(R.string.scheme_nordador)}://${app.getString(R.string.host_watchmaker)}")
            .buildUpon().appendQueryParameter(SchemeLandingActivity.PARAM_LANDING_KEY, app.getString(R.string.landing_band)).build()
        val notice = receive("title" to "New straps", "body" to "See the band shop", "link" to link.toString()).single()
        assertEquals("New straps", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("See the band shop", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // savedIntent is the intent wrapped in the notice's PendingIntent.
        val tap = shadowOf(notice.contentIntent).savedIntent
        assertEquals(SchemeLandingActivity::class.java.name, tap.component!!.className)
        assertEquals(link, tap.getParcelableExtra<Uri>(SchemeLandingActivity.LANDING_URI))
        // a tap before the app has loaded its settings goes through the splash with the link
        // (the rest of that way, splash to home to the link's screen: SchemeLandingActivityTest)
        val router = Robolectric.buildActivity(SchemeLandingActivity::class.java, tap)
        // Set before setup, so the router already sees it when it is created; Landing.open sets it
        // to false to take the other branch.
        shadowOf(router.get()).setIsTaskRoot(true)
        router.setup()
        // Waits until the router has started an activity; nextStartedActivity removes the intent
        // it returns, so the loop ends on the first one.
        val opened = WffTestServer.await({ shadowOf(app).nextStartedActivity }) { it != null }
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals(link, opened.getParcelableExtra<Uri>(SchemeLandingActivity.LANDING_URI))
    }

    @Test
    fun aPushWithoutBodyIsDroppedAndOneWithoutLinkOpensNothing() {
        // A title alone does not post a notice.
        assertEquals(0, receive("title" to "Only a title").size)
        assertEquals(null, receive("title" to "Hello", "body" to "No link").single().contentIntent)
    }
}
