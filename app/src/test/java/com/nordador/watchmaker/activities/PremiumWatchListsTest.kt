/*
 * Checks the premium lists that the deep-link router opens, and the premium search, against a
 * renewal server seeded with three sales of different dates, prices and sell types. Each test
 * starts Firebase and the server and marks the required values as loaded. fromLink builds a link
 * carrying a landing key, runs the router not as task root and returns the intent it starts.
 * titlesFromLink opens that list, waits for loading to end and reads the titles from the list's
 * view model, checking the adapter shows the same number.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.models.requiredvalues.RequiredValuesModel
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.PremiumWatchListViewModel
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium lists the deep-link router opens and the premium search, against the content server. */
@RunWith(RobolectricTestRunner::class)
class PremiumWatchListsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        // Firebase is started before the server and before any screen is built.
        FirebaseHost.start(app)
        // Fields shared by all three watches and spliced into each through $face.
        val face = """"authorId": "u-a", "hashtags": [], "createdAt": "2024-03-01T00:00:00.000Z", "images": {}, "elements": [],
            "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}"""
        // Dates make s-2 newest, s-3 next and s-1 oldest; only s-2 costs 0 and only s-3 is
        // onlySubscription.
        RenewalServer.start(more = """, "watches": [{"appId": "w-1", "appName": "Tide", $face}, {"appId": "w-2", "appName": "Free", $face},
                                                     {"appId": "w-3", "appName": "Gold", $face}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Tide", "currentAmount": 300, "originalAmount": 300, "sellTypes": ["POINT"],
                            "createdAt": "2024-03-01T00:00:00.000Z"},
                           {"watchSellId": "s-2", "appId": "w-2", "title": "Free", "currentAmount": 0, "originalAmount": 0, "sellTypes": ["POINT"],
                            "createdAt": "2024-03-03T00:00:00.000Z"},
                           {"watchSellId": "s-3", "appId": "w-3", "title": "Gold", "currentAmount": 100, "originalAmount": 100, "createdAt": "2024-03-02T00:00:00.000Z",
                            "sellTypes": ["POINT", "SUBSCRIBE"], "onlySubscription": true}]""")
        // the splash has loaded the required values: the router opens its screens directly
        RequiredValuesManager.getInstance().requiredValues = RequiredValuesModel()
    }

    /** The screen that the router opens for [landing]. */
    private fun fromLink(landing: Int): Intent {
        // Scheme and host come from the app's string resources, so the link matches what the
        // router accepts.
        val link = Uri.parse("${app.getString(R.string.scheme_nordador)}://${app.getString(R.string.host_watchmaker)}").buildUpon()
            .appendQueryParameter(SchemeLandingActivity.PARAM_LANDING_KEY, app.getString(landing)).build()
        val router = Robolectric.buildActivity(SchemeLandingActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        // As task root the router goes through the splash instead (as the router's own test
        // shows), so this must be set before setup.
        shadowOf(router.get()).setIsTaskRoot(false)
        router.setup()
        return shadowOf(app).nextStartedActivity
    }

    /** The titles of the sales that the list opened by [landing] shows, in its order. */
    private fun titlesFromLink(landing: Int): List<String?> {
        val next = fromLink(landing)
        // Every premium landing used here opens the same newest-list activity class, differing
        // only in the intent it carries.
        assertEquals(PremiumWatchNewestListActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(PremiumWatchNewestListActivity::class.java, next).setup().get()
        val progress = list.findViewById<View>(R.id.progress)
        // A GONE progress view is the signal that loading has finished.
        await({ progress.visibility }) { it == View.GONE }
        // ViewModelProvider on the activity returns the view model it already holds, so liveData
        // holds what the screen loaded.
        val shown = ViewModelProvider(list)[PremiumWatchListViewModel::class.java].liveData.value!!.watchSells.map { it.title }
        // The adapter must show exactly the sales the view model holds.
        assertEquals(shown.size, list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        return shown
    }

    @Test
    fun eachLinkedListHoldsItsSales() {
        // Newest first by createdAt: s-2, then s-3, then s-1, giving Free, Gold, Tide.
        assertEquals(listOf("Free", "Gold", "Tide"), titlesFromLink(R.string.landing_premium_newest)) // newest first
        // Only s-2 has a price of 0.
        assertEquals(1, titlesFromLink(R.string.landing_premium_free).size)
        // Only s-3 is onlySubscription.
        assertEquals(1, titlesFromLink(R.string.landing_premium_subs_only).size)
        assertEquals(2, titlesFromLink(R.string.landing_premium_popular).size)
    }

    @Test
    fun theSearchFindsByTitleAndShowsWhenNothingIsFound() {
        // "gold" in lower case finds the title "Gold"; "nothing" matches no title.
        for ((keyword, count) in listOf("gold" to 1, "nothing" to 0)) {
            val search = Robolectric.buildActivity(SearchPremiumLabelActivity::class.java, Intent().putExtra("keyword", keyword)).setup().get()
            val progress = search.findViewById<View>(R.id.progress)
            await({ progress.visibility }) { it == View.GONE }
            assertEquals(count, search.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
            // The empty message is visible only when the count is 0 and hidden otherwise.
            assertEquals(if (count == 0) View.VISIBLE else View.GONE, search.findViewById<View>(R.id.view_empty_message).visibility)
        }
    }

    @Test
    fun theNewestFacesListOpensItsFilterDrawer() {
        // The new-user landing opens the plain newest-faces list rather than a premium one.
        val next = fromLink(R.string.landing_new_user)
        assertEquals(NewestWatchActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(NewestWatchActivity::class.java, next).setup().get()
        // All three seeded watches must be listed before the menu is used.
        await({ list.findViewById<RecyclerView>(R.id.watch_list).adapter!!.itemCount }) { it == 3 }
        // Tapping the filter menu item starts the drawer opening.
        shadowOf(list).clickMenuItem(R.id.action_filter)
        // isDrawerOpen is asked of the filter view inside this drawer.
        val drawer = list.findViewById<DrawerLayout>(R.id.drawer_layout)
        // the drawer slides in a frame at a time
        await({ drawer.computeScroll(); drawer.isDrawerOpen(list.findViewById<View>(R.id.view_filter)) }) { it }
    }
}
