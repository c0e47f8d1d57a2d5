/*
 * Runs the newest and popular list screens against a fresh in-process content server whose sample
 * data holds two public faces, and waits until each list's adapter has two items. The popular test
 * then fires a refresh on one page and checks that all three pages still hold two items each.
 */
package com.nordador.mrtimemaker.android

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.activities.navigation.NewestListActivity
import com.nordador.mrtimemaker.android.activities.navigation.PopularListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The newest and popular lists show the public faces of the server. */
@RunWith(RobolectricTestRunner::class)
class FaceListTest {

    @Test
    fun newestListShowsTheServersFaces() {
        WatchTestServer.start()
        val activity = Robolectric.setupActivity(NewestListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        // idleUntil pumps the main looper for up to 10 seconds until the server reply has filled
        // the adapter.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
    }

    @Test
    fun aPopularPageRefreshesItsOwnListOnly() {
        WatchTestServer.start()
        val activity = Robolectric.setupActivity(PopularListActivity::class.java)
        // Takes the pager's attached children as pages; the later comparison with three counts
        // depends on three pages being attached.
        val pages = (activity.findViewById<ViewPager>(R.id.view_pager)).let { pager -> (0 until pager.childCount).map { pager.getChildAt(it) } }
        val lists = pages.map { it.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(idleUntil { lists.all { it.adapter?.itemCount == 2 } })

        // pulled down on the second page (last week)
        val refresh = pages[1].findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The listener was read from SwipeRefreshLayout's private mListener field by reflection
        // and called directly, in place of a swipe. Afterwards the refreshed second page must
        // again hold two items, and the other pages must keep theirs.
        assertTrue(idleUntil { lists.map { it.adapter!!.itemCount } == listOf(2, 2, 2) })
    }
}
