/*
 * Follows the deep-link router hop by hop, with Firebase and the test server set up before each
 * test. next builds one screen on an intent, sets whether it is the task root, runs its lifecycle
 * and waits for the intent it starts, so tests chain hops by feeding each result into the next
 * call. The cold link runs router, splash, home, router and then the target screen, with the home
 * handing the original link back. The app link is first resolved through the manifest, then routed
 * by its host to the group screen.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.SplashActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.nordador.watchmaker.renewal.feature.main.HomeActivity as RenewalHomeActivity

/** The deep-link router: a link that arrives before the app has started goes through the splash and the home back to the router, which opens its screen. */
@RunWith(RobolectricTestRunner::class)
class SchemeLandingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        WffTestServer.retrofit(app)
    }

    /** Starts [type] on [intent] (not as the task's root, unless it is the first) and returns the intent it starts next. */
    private fun next(type: Class<out Activity>, intent: Intent, taskRoot: Boolean = false): Intent {
        val controller = Robolectric.buildActivity(type, intent)
        // Set on the shadow before setup runs the lifecycle, since the router's choice between
        // routing and going through the splash depends on it.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        controller.setup()
        // The next screen may start after the looper runs posted work, so the queue is polled
        // until it is non-null.
        return WffTestServer.await({ shadowOf(app).nextStartedActivity }) { it != null }
    }

    @Test
    fun coldLinkGoesThroughSplashAndHomeToItsScreen() {
        PreferenceUtil.instance(app).setShowOnBoarding() // a returning user: the splash opens the home itself
        val link = Uri.parse("${app.getString(R.string.scheme_nordador)}://${app.getString(R.string.host_watchmaker)}")
            .buildUpon().appendQueryParameter(SchemeLandingActivity.PARAM_LANDING_KEY, app.getString(R.string.landing_band)).build()
        // As task root the link counts as arriving before the app has started.
        val toSplash = next(SchemeLandingActivity::class.java, Intent(Intent.ACTION_VIEW, link), taskRoot = true)
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        val toHome = next(SplashActivity::class.java, toSplash)
        assertEquals(RenewalHomeActivity::class.java.name, toHome.component!!.className)
        val toRouter = next(RenewalHomeActivity::class.java, toHome)
        // The home passes the original link back to the router unchanged, under LANDING_URI.
        assertEquals(link, toRouter.getParcelableExtra<Uri>(SchemeLandingActivity.LANDING_URI))
        // The band landing value routes to BandAmazonActivity.
        assertEquals(BandAmazonActivity::class.java.name, next(SchemeLandingActivity::class.java, toRouter).component!!.className)
    }

    @Test
    fun appLinkReachesTheRouterThatSwitchesOnItsHost() {
        val link = Uri.parse("${app.getString(R.string.scheme_mrtimemaker)}://${app.getString(R.string.custom_url_watchgroup)}?watchgroupId=g1")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest's intent filter must match this scheme and host for a browsable view
        // intent.
        assertEquals(SchemeLandingActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val opened = next(SchemeLandingActivity::class.java, view)
        assertEquals(WatchGroupActivity::class.java.name, opened.component!!.className)
        // The watchgroupId query parameter reaches the group screen as a string extra of the same
        // name.
        assertEquals("g1", opened.getStringExtra("watchgroupId"))
    }
}
