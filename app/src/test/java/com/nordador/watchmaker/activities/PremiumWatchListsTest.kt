package com.nordador.watchmaker.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.models.requiredvalues.RequiredValuesModel
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium lists the deep-link router opens and the premium search (J12), against the content server. */
@RunWith(RobolectricTestRunner::class)
class PremiumWatchListsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        val face = """"authorId": "u-a", "hashtags": [], "createdAt": "2024-03-01T00:00:00.000Z", "images": {}, "elements": [],
            "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}"""
        RenewalServer.start(more = """, "watches": [{"appId": "w-1", "appName": "Tide", $face}, {"appId": "w-2", "appName": "Free", $face},
                                                     {"appId": "w-3", "appName": "Gold", $face}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Tide", "currentAmount": 300, "originalAmount": 300, "sellTypes": ["POINT"]},
                           {"watchSellId": "s-2", "appId": "w-2", "title": "Free", "currentAmount": 0, "originalAmount": 0, "sellTypes": ["POINT"]},
                           {"watchSellId": "s-3", "appId": "w-3", "title": "Gold", "currentAmount": 100, "originalAmount": 100,
                            "sellTypes": ["POINT", "SUBSCRIBE"], "onlySubscription": true}]""")
        // the splash has loaded the required values: the router opens its screens directly
        RequiredValuesManager.getInstance().requiredValues = RequiredValuesModel()
    }

    /** The screen that the router opens for [landing]. */
    private fun fromLink(landing: Int): Intent {
        val link = Uri.parse("${app.getString(R.string.scheme_nordador)}://${app.getString(R.string.host_watchmaker)}").buildUpon()
            .appendQueryParameter(SchemeLandingActivity.PARAM_LANDING_KEY, app.getString(landing)).build()
        val router = Robolectric.buildActivity(SchemeLandingActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        shadowOf(router.get()).setIsTaskRoot(false)
        router.setup()
        return shadowOf(app).nextStartedActivity
    }

    private fun countFromLink(landing: Int): Int {
        val next = fromLink(landing)
        assertEquals(PremiumWatchNewestListActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(PremiumWatchNewestListActivity::class.java, next).setup().get()
        val progress = list.findViewById<View>(R.id.progress)
        await({ progress.visibility }) { it == View.GONE }
        return list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
    }

    @Test
    fun eachLinkedListHoldsItsSales() {
        assertEquals(3, countFromLink(R.string.landing_premium_newest))
        assertEquals(1, countFromLink(R.string.landing_premium_free))
        assertEquals(1, countFromLink(R.string.landing_premium_subs_only))
        assertEquals(2, countFromLink(R.string.landing_premium_popular))
    }

    @Test
    fun theSearchFindsByTitleAndShowsWhenNothingIsFound() {
        for ((keyword, count) in listOf("gold" to 1, "nothing" to 0)) {
            val search = Robolectric.buildActivity(SearchPremiumLabelActivity::class.java, Intent().putExtra("keyword", keyword)).setup().get()
            val progress = search.findViewById<View>(R.id.progress)
            await({ progress.visibility }) { it == View.GONE }
            assertEquals(count, search.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
            assertEquals(if (count == 0) View.VISIBLE else View.GONE, search.findViewById<View>(R.id.view_empty_message).visibility)
        }
    }

    @Test
    fun theNewestFacesListOpensItsFilterDrawer() {
        val next = fromLink(R.string.landing_new_user)
        assertEquals(NewestWatchActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(NewestWatchActivity::class.java, next).setup().get()
        await({ list.findViewById<RecyclerView>(R.id.watch_list).adapter!!.itemCount }) { it == 3 }
        shadowOf(list).clickMenuItem(R.id.action_filter)
        val drawer = list.findViewById<DrawerLayout>(R.id.drawer_layout)
        // the drawer slides in a frame at a time
        await({ drawer.computeScroll(); drawer.isDrawerOpen(list.findViewById<View>(R.id.view_filter)) }) { it }
    }
}
