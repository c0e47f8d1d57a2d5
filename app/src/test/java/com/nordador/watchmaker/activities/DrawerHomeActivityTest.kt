/*
 * Drives HomeActivity under Robolectric against the content server, which RenewalServer.start
 * seeds before each test with one watch, three home sections, an event running around the current
 * time and one user request. Each test builds the activity and acts through its navigation menu,
 * toolbar search, feed rows or version text. It then waits with WffTestServer.await for the
 * server's answers to show up as views, started intents, dialogs or toasts. The select helper runs
 * a menu action and then idles the main looper, so posted work has run before the test asserts.
 * One test signs in through RenewalServer.signIn; the others run signed out, where the
 * user-request entry opens the login screen instead of the list.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer
import com.nordador.watchmaker.wff.presentation.dialogTexts
import com.nordador.watchmaker.wff.presentation.texts
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The drawer home: its feed, menu, user requests and settings against the content server. */
@RunWith(RobolectricTestRunner::class)
class DrawerHomeActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        val now = Instant.now()
        // The event's period is built from Instant.now(), starting a minute ago and ending in ten
        // minutes, so the event counts as running whenever the test runs. The three home entries
        // are given in the order h-2, h-3, h-1, and the feed test expects a row for each of them.
        RenewalServer.start(more = """, "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Moonrise", "createdAt": "2024-03-01T10:00:00.000Z",
              "device": {"modelName": "android-round", "modelVariation": "android-round"}, "images": {}}],
            "home": [{"_id": "h-2", "type": "quick-button", "data": {"list": [{"id": 1, "title": "Ranking", "url": "https://example.test/ranking"}]}},
              {"_id": "h-3", "type": "BRAND_LIST", "data": {"sectionTitle": "Brands", "list": [{"marketId": "m-1", "name": "Nord"}]}},
              {"_id": "h-1", "type": "carousel-default", "label": "New", "data": {"title": "New faces", "list": ["@watch:w-1"]}}],
            "homeUpdatedAt": "2024-05-01T00:00:00.000Z", "events": [{"eventId": "e-1", "isInactive": false, "period": {"startDate": "${now.minusSeconds(60)}", "endDate": "${now.plusSeconds(600)}"}}],
            "userRequests": [{"requestId": "r-1", "userId": "u-a", "comment": "A tide clock, please", "createdAt": "2024-03-01T10:00:00.000Z"}]""")
    }

    /**
     * setup() takes the activity through create, start and resume to visible, but anything it
     * loads from the server may still be pending.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * performIdentifierAction runs the menu's selection handling as a drawer tap would. Idling the
     * main looper then runs the posted work, such as fragment transactions, before the caller
     * inspects the fragments.
     */
    private fun HomeActivity.select(id: Int) {
        findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(id, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun feedShowsTheServersSectionsTheRunningEventAndSearches() {
        // Keeps the controller and not only the activity, so the test can pause and resume it
        // later.
        val run = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = run.get()
        val feed = home.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the adapter holds three rows, one per seeded home section. On a timeout the
        // rethrow adds the actual count and the visible texts to the failure.
        runCatching { WffTestServer.await({ feed.adapter!!.itemCount }) { it == 3 } }.onFailure { throw AssertionError("feed ${feed.adapter?.itemCount}: ${home.texts()}", it) }
        // Idles once more so that rows bound after the count changed are laid out before their
        // texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home.texts().toString(), home.texts().containsAll(listOf("New faces", "Moonrise", "Ann", "Ranking", "Brands")))
        // The brand Nord is matched by content description, not by text, and exactly one view may
        // carry it.
        assertEquals(1, arrayListOf<View>().apply { feed.findViewsWithText(this, "Nord", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.size)
        (arrayListOf<View>().apply { feed.findViewsWithText(this, "Ranking", View.FIND_VIEWS_WITH_TEXT) }.single().parent as View).performClick()
        // Clicking the quick button's row, the parent of its label, must start an activity whose
        // data is that button's url.
        assertEquals("https://example.test/ranking", shadowOf(home).nextStartedActivity.dataString)
        run.pause().resume() // back on the home, which starts one screen at a time
        // Event e-1 is running, so a dialog containing million_event_root_desc is awaited; the
        // test expects it only after the pause and resume above.
        assertTrue(app.getString(R.string.million_event_root_desc) in WffTestServer.await({ dialogTexts() }) { it.isNotEmpty() })

        // The search field is the action view of the toolbar's search item; passing true to
        // setQuery submits the query, not just types it.
        val search = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("moon", true)
        // Started intents are drained until SearchResultActivity, skipping earlier ones.
        // generateSequence ends at the first null, so first() throws if that activity was never
        // started.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == SearchResultActivity::class.java.name }
        assertEquals("moon", started.getStringExtra("searchKeyword"))
    }

    @Test
    fun menuOpensNewsAndFaqAndAsksToSignInForUserRequests() {
        val home = home()
        home.select(R.id.nav_news_faq)
        // A fragment can stay added while hidden, so both conditions are checked.
        assertTrue(home.navNewsAndFaqFragment.isAdded && !home.navNewsAndFaqFragment.isHidden)

        // This call skips select's looper idle; the login start is read directly as the next
        // activity started for a result.
        home.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.nav_user_request, 0)
        assertEquals(com.nordador.watchmaker.renewal.feature.login.LoginActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun signedOutTheMyPageLinkOpensTheHomeWithoutItsRemoveAdsRow() {
        // The moveActivity extra set to ACTIVITY_MY_PAGE routes the start; the test expects
        // navHomeFragment to be added.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("moveActivity", HomeActivity.ACTIVITY_MY_PAGE)).setup().get()
        assertTrue(home.navHomeFragment.isAdded)
        val header = home.findViewById<NavigationView>(R.id.navigation).getHeaderView(0)
        // Signed out, the header's remove-ads row must be GONE.
        assertEquals(View.GONE, header.findViewById<View>(R.id.layout_remove_ads).visibility)
    }

    @Test
    fun signedInTheUsersRequestsAreListedAndOneIsDeleted() {
        // The returned account's instantToken is used at the end to query the server directly.
        val account = RenewalServer.signIn(app)
        val home = home()
        home.select(R.id.nav_user_request)
        // Polls until the request's comment is among the visible texts, then yields the list for
        // the clicks below.
        val list = home.findViewById<RecyclerView>(R.id.recycler_view).let { v -> WffTestServer.await({ v.takeIf { home.texts().contains("A tide clock, please") } }) { it != null }!! }
        list.getChildAt(0).performClick()
        // Selecting a row and then action_delete opens a confirmation dialog; the deletion goes
        // ahead only after its positive button is clicked.
        shadowOf(home).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WffTestServer.await({ list.adapter!!.itemCount }) { it == 0 }
        // With zero items left, the empty-state layout must be visible.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layout_empty).visibility)
        // Reads the user's requests straight from the server with the account's token header, so
        // the test proves the delete reached the server and did not only clear the local list.
        val left = (URL(System.getProperty("watchmaker.server") + "api/users/me/requests").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("X-Instant-Token", account.instantToken) }.inputStream.reader().use { it.readText() }
        assertTrue(left, left.contains("\"count\":0"))
    }

    @Test
    fun sixteenTapsOnTheVersionToggleTheServerAndRestartTheHome() {
        val home = home()
        home.select(R.id.nav_settings)
        home.navAppSettingFragment.requireView().findViewById<View>(R.id.btn_remove_ads).performClick()
        // All started intents are collected, up to the first null, so a missing RemoveAdsActivity
        // fails with the full list in the message.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        val removeAds = started.firstOrNull { it.component?.className == RemoveAdsActivity::class.java.name } ?: throw AssertionError(started.joinToString())
        assertEquals("settings", removeAds.getStringExtra("remove_ads_type"))

        val version = home.findViewById<View>(R.id.txt_version)
        // Fifteen taps leave the gateway on Live; the sixteenth switches it to Test and shows a
        // toast.
        repeat(15) { version.performClick() }
        assertEquals(APIConsts.BaseUrl.Live, APIConsts.currentGateway)
        version.performClick()
        assertEquals(APIConsts.BaseUrl.Test, APIConsts.currentGateway)
        // The toast is compared with a fixed escaped literal, not a string resource, so a change
        // to the app's text must be made here too.
        assertEquals("\uD14C\uC2A4\uD2B8\uBAA8\uB4DC", ShadowToast.getTextOfLatestToast())
        // Another sixteen taps switch back to Live. This also leaves APIConsts.currentGateway,
        // which is global, as later tests expect it.
        repeat(16) { version.performClick() }
        assertEquals(APIConsts.BaseUrl.Live, APIConsts.currentGateway)
    }
}
