/*
 * Drives the user profile screen on Robolectric against a local content server started from a JSON
 * fixture. It checks the count on each list tab, opens, deletes and buys faces through the screens
 * reached from the profile, and follows another user. Before each test, signIn starts Firebase,
 * sets the server property from the lazy base in the companion, and signs in, so the server starts
 * the first time base is read. Loads arrive asynchronously, so each check polls with await until
 * the screen shows the expected value.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.fragments.userwatchlist.PurchasedFragment
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A user's profile with its liked, designed and purchased faces, against the content server. */
@RunWith(RobolectricTestRunner::class)
class UserWatchListActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        FirebaseHost.start(app)
        // Set before any screen is built, so every screen in the test already has the local
        // server's address.
        System.setProperty("watchmaker.server", base)
        RenewalServer.signIn(app)
    }

    /**
     * Reads the number badge of one tab. A missing tab, custom view, count view or text gives
     * null, which await treats as not done and polls again.
     */
    private fun tab(activity: UserWatchListActivity, index: Int) =
        activity.findViewById<TabLayout>(R.id.tablayout).getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_count)?.text?.toString()

    @Test
    fun theDrawerOpensOnesOwnProfileWithItsThreeLists() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicking the profile area in the drawer header only records the start of the profile
        // screen, so the test builds that screen itself from the captured intent.
        home.findViewById<NavigationView>(R.id.navigation).getHeaderView(0).findViewById<View>(R.id.view_user_profile).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(UserWatchListActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(UserWatchListActivity::class.java, next).setup()
        val activity = screen.get()
        // One per list, matching the fixture's u-a: w-1 designed, w-2 liked, and w-3 bought
        // through sell s-3 and purchase p-1.
        await({ listOf(tab(activity, UserWatchListActivity.TAB_LIKE), tab(activity, UserWatchListActivity.TAB_MY_DESIGN), tab(activity, UserWatchListActivity.TAB_PURCHASED)) }) { it == listOf("1", "1", "1") }
        val designs = activity.myDesignFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await({ designs.adapter?.itemCount }) { it == 1 }
        // the drawer asks for the design tab
        assertEquals(UserWatchListActivity.TAB_MY_DESIGN, activity.findViewById<ViewPager>(R.id.viewpager).currentItem)

        // her face deleted on its detail screen leaves her designs
        designs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Without a measured and laid-out size the RecyclerView has no child views, and
        // getChildAt(0) would be null.
        designs.layout(0, 0, 1080, 1920)
        // Tapping the first design opens its detail, which is captured below as the next started
        // activity.
        designs.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(WatchDetailActivity::class.java, opened).setup().get()
        // The delete menu item is used only after the face model has loaded.
        await({ detail.watchModel }) { it != null }
        shadowOf(detail).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting finishes the detail screen asynchronously, so its result is read only once it
        // is finishing.
        await({ detail.isFinishing }) { it }
        // The detail's result is handed back to the profile by hand. The design count then drops
        // to 0 at once, with no polling.
        shadowOf(activity).receiveResult(opened, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals(0, designs.adapter?.itemCount)
        screen.pause().resume() // back from the detail: a BaseActivity starts one screen per resume
        // the home's section that listed it still shows, with the face left
        val feed = Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        // The home fixture's carousel lists w-1 and w-2, so one item is left once w-1 is deleted.
        await({ feed.adapter?.itemCount }) { it == 1 }

        // single() fails unless exactly one PurchasedFragment is attached to the profile.
        activity.supportFragmentManager.fragments.filterIsInstance<PurchasedFragment>().single()
            .requireView().findViewById<View>(R.id.btn_premium_list).performClick()
        val purchased = Robolectric.buildActivity(PurchasedWatchListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The only purchase in the fixture, p-1 for sell s-3.
        await({ purchased.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount }) { it == 1 }
    }

    @Test
    fun anotherUsersProfileIsFollowed() {
        // Opened by userId for a user other than the signed-in one. In the fixture u-b has designs
        // w-2 and w-3 but no favorites.
        val activity = Robolectric.buildActivity(UserWatchListActivity::class.java,
            Intent().putExtra("userId", "u-b").putExtra("userName", "Bob")).setup().get()
        // The follow item is polled because it becomes visible only after the other user's profile
        // loads.
        await({ activity.menuFollow?.isVisible }) { it == true }
        // Bob likes nothing
        await({ activity.likeFragment.requireView().findViewById<View>(R.id.view_empty_message).visibility }) { it == View.VISIBLE }
        // Two tabs here, against the three of one's own profile, which includes TAB_PURCHASED.
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tablayout).tabCount)
        // no followers yet reads in the plural, one in the singular
        val follower = activity.findViewById<TextView>(R.id.tv_follower)
        await({ activity.findViewById<TextView>(R.id.tv_follower_count).text.toString() }) { it == "0" }
        assertEquals(app.getString(R.string.activity_user_list_followers), follower.text.toString())
        // Following moves the count from 0 to 1 and switches the label from the plural string to
        // the singular one.
        shadowOf(activity).clickMenuItem(R.id.action_follow)
        await({ activity.findViewById<TextView>(R.id.tv_follower_count).text.toString() }) { it == "1" }
        assertEquals(app.getString(R.string.activity_user_list_follower), follower.text.toString())
    }

    @Test
    fun anUnknownUserIsToldAndClosesTheScreen() {
        // No fixture user has the id u-9, so the profile lookup finds nothing.
        val activity = Robolectric.buildActivity(UserWatchListActivity::class.java, Intent().putExtra("userId", "u-9")).setup().get()
        // The not-found answer comes back asynchronously, so the test polls until the screen is
        // finishing before reading the toast.
        await({ activity.isFinishing }) { it }
        assertEquals(app.getString(R.string.error_msg_not_found_user), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        private val base: String by lazy {
            // Fields shared by every fixture face, spliced into each watch object below. The
            // fragment starts inside an object, so it is not valid JSON on its own.
            val face = """"hashtags": [], "createdAt": "2024-03-01T00:00:00.000Z", "images": {}, "elements": [],
                "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}"""
            val data = File.createTempFile("users", ".json").apply {
                // The temp file lives only for the current JVM run.
                deleteOnExit()
                writeText("""{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw", "eulaAgreed": true},
                                        {"userId": "u-b", "nickname": "Bob", "email": "bob@example.test", "password": "pw"}],
                    "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Orbit", $face},
                                {"appId": "w-2", "authorId": "u-b", "appName": "Tide", $face},
                                {"appId": "w-3", "authorId": "u-b", "appName": "Gold", $face}],
                    "watchSells": [{"watchSellId": "s-3", "appId": "w-3", "title": "Gold", "currentAmount": 0, "originalAmount": 0, "sellTypes": ["POINT"]}],
                    "purchases": [{"_id": "p-1", "userId": "u-a", "watchSellId": "s-3", "amount": 0, "createdAt": "2024-04-02T10:00:00.000Z"}],
                    "favorites": [{"userId": "u-a", "appId": "w-2"}],
                    "home": [{"_id": "h-1", "type": "carousel-default", "label": "New", "data": {"title": "New faces", "list": ["@watch:w-1", "@watch:w-2"]}}],
                    "homeUpdatedAt": "2024-05-01T00:00:00.000Z"}""")
            }
            // Port 0 makes the system pick a free port. The socket is closed at once so that the
            // content server can bind the same number.
            val port = ServerSocket(0).use { it.localPort }
            // The content server is given that port and the temp file as its data.
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
            "http://127.0.0.1:$port/"
        }
    }
}
