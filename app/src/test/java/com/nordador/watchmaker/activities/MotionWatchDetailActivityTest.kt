/*
 * Checks MotionWatchDetailActivity against a content server seeded with three photo faces that
 * share one set of fields, two of which have display sells. The first test enters through
 * WatchDetailLandingActivity, follows the activity that it starts, and waits for the title, the
 * related list and a like to appear. The second opens the detail directly, once for a face without
 * a sale and once for an id the server does not know, and waits each time for the screen to
 * finish. Every wait polls through await until its condition holds.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchDetailActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A motion (photo) face in detail, opened as the link landing opens it, against the content server. */
@RunWith(RobolectricTestRunner::class)
class MotionWatchDetailActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // A JSON fragment spliced into each watch object, so the three faces differ only in appId
        // and appName.
        val face = """"authorId": "u-a", "hashtags": ["photo"], "createdAt": "2024-03-01T00:00:00.000Z", "isPhotoWatch": true, "version": 2,
            "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "images": {}, "components": []"""
        RenewalServer.start(more = """, "watches": [{"appId": "w-m", "appName": "Frame", $face}, {"appId": "w-n", "appName": "Album", $face},
                                                     {"appId": "w-o", "appName": "Loose", $face}],
            "displaySells": [{"displaySellId": "d-m", "appId": "w-m", "title": "Frame"}, {"displaySellId": "d-n", "appId": "w-n", "title": "Album"}]""")
        // Signs in before every test; the like below needs a signed-in user.
        RenewalServer.signIn(app)
    }

    @Test
    fun showsThePhotoFaceWithItsRelatedFacesAndTakesALike() {
        Robolectric.buildActivity(WatchDetailLandingActivity::class.java, Intent().putExtra("watchId", "w-m")).setup()
        // The landing screen only forwards; the detail is then built from the exact intent it
        // started, extras included.
        val next = await({ shadowOf(app).nextStartedActivity }) { it != null }
        assertEquals(MotionWatchDetailActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(MotionWatchDetailActivity::class.java, next).setup().get()
        await({ activity.findViewById<TextView>(R.id.txt_watch_title).text.toString() }) { it == "Frame" }
        await({ activity.findViewById<View>(R.id.layout_related_watch_list).visibility }) { it == View.VISIBLE }
        // Two related faces must be listed once the related section is visible.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycler_view_related_watch).adapter!!.itemCount)

        activity.findViewById<View>(R.id.img_like).performClick()
        // The seed gives no likes, so a single tap must raise the count text to "1".
        await({ activity.findViewById<TextView>(R.id.txt_like_count).text.toString() }) { it == "1" }
    }

    @Test
    fun aPhotoFaceWithoutASaleOrAnUnknownOneClosesTheScreen() {
        // w-o is seeded but has no display sell, while w-9 is absent from the server data; both
        // must close the screen.
        for (id in listOf("w-o", "w-9")) {
            val activity = Robolectric.buildActivity(MotionWatchDetailActivity::class.java, Intent().putExtra("watchId", id)).setup().get()
            // The screen finishes only after the server answers, so isFinishing is polled rather
            // than read once.
            await({ activity.isFinishing }) { it }
        }
    }
}
