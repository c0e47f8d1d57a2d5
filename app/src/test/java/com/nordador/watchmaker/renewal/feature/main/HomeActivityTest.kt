package com.nordador.watchmaker.renewal.feature.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.PlayStoreHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.common.BaseAndroidBridge
import com.nordador.watchmaker.renewal.feature.main.home.HomeCoachMarkFragment
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import com.nordador.watchmaker.wff.presentation.texts
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.temporal.ChronoUnit

// The renewal home's tabs, each on the server's data
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firebase() = FirebaseHost.start(app)

    private fun home(nav: String? = null) = Robolectric.buildActivity(HomeActivity::class.java,
        Intent(app, HomeActivity::class.java).putExtra("key_nav", nav)).setup().get()

    @Test
    fun webHomeThenThePremiumTabOnTheServersSections() {
        RenewalServer.start(more = """, "homeUpdatedAt": "2024-03-01T00:00:00.000Z", "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Tide",
              "device": {"modelName": "android-round", "modelVariation": "android-round"}, "images": {}}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Tide Pro", "currentAmount": 300, "originalAmount": 300, "sellTypes": ["POINT"]},
                           {"watchSellId": "s-2", "appId": "w-1", "title": "Tide Free", "currentAmount": 0, "originalAmount": 0, "sellTypes": ["POINT"]}],
            "premiumSections": [{"_id": "p-1", "type": "watch-sell-popular", "data": {"list": ["@sell:s-1", "@sell:s-2"]}}],
            "webPages": {"": "Today's faces"}""")
        val activity = home()
        // the first tab is the server's web app, which talks to the app through the bridge; the coach mark shows on the first start
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertTrue(web.getJavascriptInterface("android") is BaseAndroidBridge)
        assertTrue(URL(web.lastLoadedUrl).readText().contains("Today's faces"))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(HomeCoachMarkFragment::class.java.simpleName))

        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_premium
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(R.id.nav_premium.toString()))
        // the server's watch-sell section shows its face in the tab's list, without the free sale (the tab asks withoutFree)
        assertFalse("Tide Free" in WffTestServer.await({ activity.texts() }) { "Tide Pro" in it })
        // a finger on the face opens its detail (the list's refresh layout, which holds no list, lay over it and threw)
        val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Tide Pro", View.FIND_VIEWS_WITH_TEXT) }
        val face = IntArray(2).also { found[0].getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, face[0] + 1f, face[1] + 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PremiumWatchDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun myPageShowsTheNftWalletAndItsTab() {
        RenewalServer.start(points = 1200)
        PlayStoreHost.start(app)
        RenewalServer.signIn(app)
        PreferenceUtil.instance(app).nftWalletAddress = "0x00000000000000000000000000000000000000a1"
        val activity = home("nav_my")
        // the profile and points come once Google Play and the server have told the subscription state
        WffTestServer.await({ activity.findViewById<TextView>(R.id.txt_nickname).text.toString() }) { it == "Ann" }
        assertEquals("1,200", activity.findViewById<TextView>(R.id.txt_amount_point).text.toString())
        // the server's answer on the store's (empty) subscriptions is kept: unpaid
        PreferenceUtil.instance(app).getSubsStateFace().run { assertNotNull(storeSubsInfoResponse); assertFalse(isSubsAny()) }
        assertEquals("0x00000000...0000000a1", activity.findViewById<TextView>(R.id.txt_wallet_address).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tab_watch_list)
        assertEquals(app.getString(R.string.badge_nft), tabs.getTabAt(tabs.tabCount - 1)!!.text)
        // the missions are a page of the web app: it handles its own pull and back, so the screen's pull to refresh is off
        activity.findViewById<View>(R.id.btn_mission).performClick()
        val missions = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertFalse(missions.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled)
    }

    @Test
    fun myPageShowsTheSubscriptionCouponInUseWithItsDailySends() {
        RenewalServer.start(more = """, "coupons": [{"code": "C-1", "couponTypeId": "ct-1", "type": "SUBSCRIBE_PLUS_MONTH_ONE",
            "status": "IN_USE", "userId": "u-a", "activatedDate": "${Instant.now().minus(1, ChronoUnit.DAYS)}"}]""",
            user = """, "lite": {"remainingFreePassCount": 2, "remainingTimeMS": 3723000}""")
        PlayStoreHost.start(app)
        RenewalServer.signIn(app)
        val activity = home("nav_my")
        // the coupon counts as a plus subscription: its name, its end and the tab of the faces taken with daily sends
        val title = activity.findViewById<TextView>(R.id.text_subs_item_title)
        WffTestServer.await({ title.text.toString() }) { it == app.getString(R.string.in_app_subs_flik_pass_plus) }
        assertTrue(PreferenceUtil.instance(app).getSubsStateFace().isPlusSubs())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_subs_info_expire_time).visibility)
        // today's free sends left, and the time until they are renewed counting down
        assertEquals("2", activity.findViewById<TextView>(R.id.text_subs_info_ticket).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.text_remain_time).text.matches(Regex("01:0[12]:\\d\\d")))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_watch_list)
        assertTrue((0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == app.getString(R.string.mypage_label_ticket_history) })
        activity.findViewById<View>(R.id.layout_subs_item).performClick()
        assertEquals(InAppSubsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun myPageSignsOutAnAccountThatTheServerNoLongerKnows() {
        RenewalServer.start()
        PlayStoreHost.start(app)
        // an account kept from a session that this server does not hold (it keeps sessions in memory)
        PreferenceUtil.instance(app).setAccount(AccountModel().apply { userId = "u-a"; instantToken = "stale" })
        val activity = home("nav_my")
        WffTestServer.await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.error_msg_not_found_user) }
        assertNull(PreferenceUtil.instance(app).account)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rankingTabRanksTheMostLikedFirstThenThePaidRankingAndShowsItsEntryMessage() {
        RenewalServer.start(more = """, "watches": [
              {"appId": "w-1", "authorId": "u-a", "appName": "Tide", "device": {"modelName": "android-round"}, "images": {}, "lastIndex": 0},
              {"appId": "w-2", "authorId": "u-a", "appName": "Orbit", "device": {"modelName": "android-round"}, "images": {}}],
            "favorites": [{"userId": "u-a", "appId": "w-2"}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Tide Pro", "currentAmount": 300, "originalAmount": 300, "sellTypes": ["POINT"]}],
            "inAppMessages": {"in-app-popup": {"ranking_enter": {"showPopup": true, "title": "Ranking", "message": "Vote for your favourite"}}}""")
        // the bottom navigation's ranking tab: the free faces of the day, the most liked first
        val free = home()
        free.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_ranking
        val ranked = WffTestServer.await({ free.texts() }) { "Tide" in it }
        assertTrue(ranked.toString(), ranked.indexOf("1") < ranked.indexOf("Orbit") && ranked.indexOf("Orbit") < ranked.indexOf("2") && ranked.indexOf("2") < ranked.indexOf("Tide"))
        // only Tide is new in the ranking
        assertEquals(ranked.toString(), 1, ranked.count { it == app.getString(R.string.ranking_index_new) })
        assertTrue(free.findViewById<RadioButton>(R.id.btn_daily_filter).isChecked)
        WffTestServer.await({ RenewalServer.dialog()?.findViewById<TextView>(R.id.txt_message)?.text?.toString() }) { it == "Vote for your favourite" }

        // as the subscription's success screen opens it: the paid ranking, here of the week
        val paid = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)
            .putExtra("key_nav", "nav_ranking").putExtra("activeTab", "paid").putExtra("interval", "weekly")).setup().get()
        WffTestServer.await({ paid.texts() }) { "Tide Pro" in it }
        assertTrue(paid.findViewById<RadioButton>(R.id.btn_weekly_filter).isChecked)
    }
}
