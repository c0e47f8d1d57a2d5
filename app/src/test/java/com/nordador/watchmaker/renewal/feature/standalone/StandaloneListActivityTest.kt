/*
 * server() seeds a standalone section with a title, a watch list each test may replace, and one
 * group, g-1, that holds only s-2. Activities are launched through start, which sets the target
 * class on the given intent. List contents are read as the RecyclerView's row texts, polled until
 * non-empty, because the server answer arrives after setup. The last test passes malformed watches
 * so the list request fails, then checks that loading still ends.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.texts
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Standalone watch apps: the list and a group from the server, a tapped watch opens its detail
@RunWith(RobolectricTestRunner::class)
class StandaloneListActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firebase() { FirebaseHost.start(app); org.robolectric.shadows.ShadowLog.stream = System.out }

    /**
     * By default s-1 has a user nickname and s-2 has none. Passing an empty string gives an empty
     * watches array.
     */
    private fun server(watches: String = """{"standaloneWatchId": "s-1", "slug": "one", "title": "One", "user": {"nickname": "Bob"}},
            {"standaloneWatchId": "s-2", "slug": "two", "title": "Two"}""") =
        RenewalServer.start(more = """, "standalone": {"title": "Apps", "watches": [$watches],
            "groups": [{"groupId": "g-1", "title": "Sport", "watchIds": ["s-2"]}]}""")

    /**
     * setClass replaces any component on the intent, so callers pass a bare Intent that carries
     * only extras.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    private fun RecyclerView.shown() = WffTestServer.await({ texts() }) { it.isNotEmpty() }

    @Test
    fun listOpensTheDetailOfTheTappedWatch() {
        server()
        val list = start(StandaloneListActivity::class.java, Intent().putExtra("isVisibleText", "true"))
        val rows = list.findViewById<RecyclerView>(R.id.list_standalone)
        // Rows in order: One, then s-1's user nickname Bob, then Two, which has no user.
        assertEquals(listOf("One", "Bob", "Two"), rows.shown())
        assertEquals("Apps", list.findViewById<TextView>(R.id.toolbar_title).text)

        // the detail (its data waits for Google Play's subscription state) is opened on the watch's slug
        rows.adapter!!.let { a -> a.createViewHolder(rows, 0).apply { a.bindViewHolder(this, 0) } }.itemView.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(StandaloneDetailActivity::class.java.name, detail.component!!.className)
        // The extra is named standaloneWatchId but carries the slug one, not the id s-1.
        assertEquals("one", detail.getStringExtra("standaloneWatchId"))
    }

    @Test
    fun groupShowsItsWatchesAndWithoutAGroupCloses() {
        server()
        // g-1 holds only s-2, so the group shows just Two under the group's title, Sport.
        val group = start(StandaloneGroupActivity::class.java, Intent().putExtra("groupId", "g-1").putExtra("isVisibleText", "true"))
        assertEquals(listOf("Two"), group.findViewById<RecyclerView>(R.id.recycler_view).shown())
        assertEquals("Sport", group.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        // With no groupId extra, the group screen finishes during setup.
        assertTrue(start(StandaloneGroupActivity::class.java, Intent()).isFinishing)
    }

    @Test
    fun anEmptyListShowsTheEmptyMessage() {
        server(watches = "")
        val list = start(StandaloneListActivity::class.java, Intent())
        WffTestServer.await({ list.findViewById<View>(R.id.view_empty_message).visibility }) { it == View.VISIBLE }
    }

    @Test
    fun aFailedListOrGroupStillEndsItsLoading() {
        // the server fails the list on a watch that is not an object
        server(watches = "1")
        // With the list request failing, nothing fills the list; only the dialogs are checked.
        start(StandaloneListActivity::class.java, Intent())
        // Waits until at least one dialog has been shown and none is still showing, so a dialog
        // opened during loading must have been closed after the failure.
        WffTestServer.await({ ShadowDialog.getShownDialogs() }) { shown -> shown.isNotEmpty() && shown.none { it.isShowing } }
        // g-9 is not in the seed, so the group request fails. The progress view must still become
        // GONE.
        val group = start(StandaloneGroupActivity::class.java, Intent().putExtra("groupId", "g-9"))
        WffTestServer.await({ group.findViewById<View>(R.id.progress).visibility }) { it == View.GONE }
    }
}
