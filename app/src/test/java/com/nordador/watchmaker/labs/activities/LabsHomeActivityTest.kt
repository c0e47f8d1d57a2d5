/*
 * Starts a content server with labs data, opens LabsHomeActivity, and waits for its LabsFragment
 * feed and its LabsCategoryFragment list to fill. It then lays out the category list so that its
 * row exists as a child view, and clicks that row. Finally it opens the LabsWatchListActivity that
 * the click started and waits for the list to show the one face tagged with that category.
 */
package com.nordador.watchmaker.labs.activities

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.labs.fragment.LabsCategoryFragment
import com.nordador.watchmaker.labs.fragment.LabsFragment
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The labs home: its feed and its categories from the labs endpoints; a category opens the list of its faces. */
@RunWith(RobolectricTestRunner::class)
class LabsHomeActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theFeedAndACategoryWithItsFaces() {
        FirebaseHost.start(app)
        // Two home items (banner and popular), one hashtag, and two faces, of which only
        // labs.minimal carries minimal.
        RenewalServer.start(more = """, "labs": {
            "home": {"updatedAt": "2024-05-01T00:00:00.000Z", "items": [
              {"type": "banner", "image": "files/banner.png", "link": "market://details?id=labs.minimal"},
              {"type": "popular", "list": [{"title": "Minimal", "packageName": "labs.minimal"}]}]},
            "hashtags": [{"title": "Minimal", "slug": "minimal"}],
            "watchfaces": [{"contentId": 1, "packageName": "labs.minimal", "title": "Minimal", "preview": "files/minimal.png", "hashtags": ["minimal"]},
                           {"contentId": 2, "packageName": "labs.sport", "title": "Sport", "preview": "files/sport.png", "hashtags": ["sport"]}]}""")
        val home = Robolectric.buildActivity(LabsHomeActivity::class.java).setup().get()
        val fragments = home.supportFragmentManager.fragments
        val feed = fragments.filterIsInstance<LabsFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the feed to show both home items.
        await({ feed.adapter!!.itemCount }) { it == 2 }

        val categories = fragments.filterIsInstance<LabsCategoryFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await({ categories.adapter!!.itemCount }) { it == 1 }
        // A RecyclerView has no child views until it has been measured and laid out, so
        // getChildAt(0) would return null without these two calls.
        categories.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        categories.layout(0, 0, 480, 800)
        categories.getChildAt(0).performClick()
        val next = shadowOf(app).nextStartedActivity
        // The extra carries the hashtag's slug, not its title.
        assertEquals("minimal", next.getStringExtra("hash_tag"))
        val list = Robolectric.buildActivity(LabsWatchListActivity::class.java, next).setup().get()
        val faces = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter may still be null while the list loads, hence the safe call. The expected
        // count is one because labs.sport is tagged sport.
        await({ faces.adapter?.itemCount }) { it == 1 }
    }
}
