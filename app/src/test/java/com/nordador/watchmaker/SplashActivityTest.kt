package com.nordador.watchmaker

import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.WearableHub
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.onboarding.OnBoardingActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.nordador.watchmaker.renewal.feature.main.HomeActivity as RenewalHomeActivity

/** The app's start: the launcher, which opens the home that the connected watch calls for. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        WffTestServer.retrofit(app)
    }

    @After
    fun hub() = WearableHub.get().reset()

    private fun startedHome(): Class<*> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = WffTestServer.await({ shadowOf(app).nextStartedActivity }) { it != null }
        return Class.forName(next.component!!.className)
    }

    @Test
    fun withoutWearV6WatchOpensRenewalHome() {
        // the manifest's application, built and injected by the Dagger component
        assertNotNull((app as AnalyticsApplication).billingService)
        // the first start goes through the onboarding, the next ones straight to the home
        assertEquals(OnBoardingActivity::class.java, startedHome())
        PreferenceUtil.instance(app).setShowOnBoarding()
        assertEquals(RenewalHomeActivity::class.java, startedHome())
        // its first tab is the web app's home page on the server
        val home = Robolectric.buildActivity(RenewalHomeActivity::class.java).setup().get()
        assertEquals(APIConsts.BASE_URL_WEBVIEW, shadowOf(home.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun keepsTheServersApplicationValuesAsTheAppConfigBeforeTheHome() {
        RenewalServer.start(more = """, "applicationValues": {"event": {"halloween": {"url": "https://events.example.test/halloween", "rewardWatchSellId": "s-9"}}}""")
        startedHome()
        // the running event (here the pumpkin hunt) is on for the screens that read the config
        assertEquals("s-9", PreferenceUtil.instance(app).getAppConfig().event?.halloween?.rewardWatchSellId)
    }

    @Test
    fun withWearV6WatchOpensWffMain() {
        WearableHub.get().addNode("watch-1", "Pixel Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        assertEquals(MainActivity::class.java, startedHome())
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}
