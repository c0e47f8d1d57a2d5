/*
 * Opens the WFF user page under Robolectric with the extras the face detail passes, for the author
 * Bob (u-b). The tests check his designed faces and their count, following him with the server's
 * message and the follower count, the follower list leading back to a user page, the page closing
 * without a userId, and the older user page forwarding to this one.
 */
package com.nordador.watchmaker.wff.presentation.user

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.activities.FollowerActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.wff.presentation.WffScreens
import com.nordador.watchmaker.wff.presentation.awaitText
import com.nordador.watchmaker.wff.presentation.settle
import com.nordador.watchmaker.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// An author's page as the face detail opens it (userId and userName extras)
@RunWith(RobolectricTestRunner::class)
class WffUserPageActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        FirebaseHost.start(app)
        WffScreens.start(app)
    }

    /**
     * setup() takes the activity through create, start and resume, so the tests can first look at
     * its views while data is still loading.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(WffUserPageActivity::class.java, intent).setup().get()

    @Test
    fun showsTheAuthorAndTheFacesTheyMade() {
        val page = open(Intent(app, WffUserPageActivity::class.java).putExtra("userId", "u-b").putExtra("userName", "Bob"))
        page.awaitText("Bob")
        // the row of the faces Bob designed (thumbnails only), and its count from the server
        val designed = page.findViewById<RecyclerView>(R.id.recycler_design_watch_thumbnail)
        // settle polls the adapter's count until it is 2; the adapter may still be null before the
        // list is bound.
        settle({ designed.adapter?.itemCount }) { it == 2 }
        // The count label must agree with the two thumbnails the row holds.
        assertEquals("2", page.findViewById<TextView>(R.id.count_design).text.toString())
    }

    @Test
    fun followingTheAuthorCountsAndShowsTheServersMissionMessage() {
        val page = open(Intent(app, WffUserPageActivity::class.java).putExtra("userId", "u-b").putExtra("userName", "Bob"))
        page.awaitText("Bob")
        page.findViewById<View>(R.id.btn_follow).performClick()
        // with(RenewalServer) brings dialog() and text() into scope; settle waits until a dialog
        // exists, so the !! cannot meet null.
        with(RenewalServer) { assertEquals("You followed a designer", settle({ dialog() }) { it != null }!!.text(R.id.txt_message)) }
        // The follower count rises from nothing to "1" once the server takes the follow.
        settle({ page.findViewById<TextView>(R.id.num_follower).text.toString() }) { it == "1" }
        // the count opens the list of Bob's followers: Ann, whose row opens her page here
        page.findViewById<View>(R.id.layout_follower).performClick()
        // The follower list is built from the intent the count's tap started.
        val followers = Robolectric.buildActivity(FollowerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        followers.awaitText("Ann")
        val list = followers.findViewById<RecyclerView>(R.id.recycler_view)
        // settle waits until the first row is laid out before tapping it.
        settle({ list.getChildAt(0) }) { it != null }!!.performClick()
        assertEquals(WffUserPageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAUserIdThePageCloses() {
        // Without a userId the page finishes already during setup.
        assertTrue(open(Intent(app, WffUserPageActivity::class.java)).isFinishing)
    }

    @Test
    fun theOlderScreensUserPageOpensAnotherUsersProfileHere() {
        // The older user page, given only a userId, starts the WFF page at once with that same
        // userId.
        val older = Robolectric.buildActivity(UserPageActivity::class.java, Intent().putExtra("userId", "u-b")).setup().get()
        val next = shadowOf(older).nextStartedActivity
        assertEquals(WffUserPageActivity::class.java.name, next.component!!.className)
        assertEquals("u-b", next.getStringExtra("userId"))
    }
}
