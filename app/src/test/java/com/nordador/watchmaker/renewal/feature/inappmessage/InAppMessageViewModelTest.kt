package com.nordador.watchmaker.renewal.feature.inappmessage

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.data.config.AdType
import com.nordador.watchmaker.renewal.data.config.AdUnit
import com.nordador.watchmaker.renewal.feature.common.BaseAndroidBridge
import com.nordador.watchmaker.renewal.feature.common.CommonAdRewardManager
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Every screen (BaseActivity) asks the server for the in-app message of a page action
// (GET /users/{requestType}) and shows it (the follow mission: WffUserPageActivityTest; the ranking's entry: HomeActivityTest).
// Reward ads never fill here, so the reward paths end in their no-fill branches.
@RunWith(RobolectricTestRunner::class)
class InAppMessageViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private lateinit var base: String

    @Before
    fun server() {
        FirebaseHost.start(app)
        base = RenewalServer.start()
        RenewalServer.signIn(app)
    }

    /** A web page of the service (its pages get the app's bridge). */
    private fun screen() = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", base + "web/missions")).setup().get()

    @Test
    fun rewardAdsEndUnfilled() {
        val activity = screen()
        var rewarded: Boolean? = null
        CommonAdRewardManager(activity).showAd(listOf(AdUnit("unit-1", true, 1, 2000, AdType.ADMOB_REWARD)), "test_reward") { rewarded = it }
        assertEquals(false, WffTestServer.await({ rewarded }) { it != null })

        // the web pages' reward ad: loading fails with no fill, and showing it says so to the page
        val webView = activity.findViewById<WebView>(R.id.webview)
        val bridge = shadowOf(webView).getJavascriptInterface("android") as BaseAndroidBridge
        bridge.initRewardAd()
        WffTestServer.await({ shadowOf(webView).lastLoadedUrl }) { it?.contains("'initRewardAd', { status : 'fail' }") == true }
        bridge.showRewardAd()
        WffTestServer.await({ shadowOf(webView).lastLoadedUrl }) { it?.contains("status : 'error', cause : 'noFill'") == true }
    }
}
