/*
 * Posts a comment on a face through the comments screen and checks that the face detail screen
 * then shows the new count. Face w-1 is seeded on the test content server with no comments, so the
 * count starts at 0. The comments screen is built from the intent the detail starts, and the
 * detail is stopped while the comment is posted. Once the detail resumes, the same count view must
 * read 1.
 */
package com.nordador.watchmaker.renewal.feature.watches

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WatchCommentActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The renewal face detail: a comment posted on its comments screen counts on the detail once back on it.
@RunWith(RobolectricTestRunner::class)
class RenewalWatchDetailActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun backFromItsCommentsTheDetailCountsTheNewOne() {
        FirebaseHost.start(app)
        // The seed fragment begins with a comma because it is joined to the server's own seed
        // data. It adds the single face w-1 and no comments.
        RenewalServer.start(more = """, "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Orbit", "createdAt": "2024-03-01T10:00:00.000Z",
            "images": {}, "device": {"modelName": "android-round", "modelVariation": "android-round"}}]""")
        RenewalServer.signIn(app)
        val detail = Robolectric.buildActivity(RenewalWatchDetailActivity::class.java,
            Intent(app, RenewalWatchDetailActivity::class.java).putExtra("watchId", "w-1")).setup()
        val count = detail.get().findViewById<TextView>(R.id.txt_comment_count)
        // The count is filled in after the detail loads, so the test polls it until it shows 0.
        WffTestServer.await({ count.text.toString() }) { it == "0" }

        detail.get().findViewById<View>(R.id.layout_comment).performClick()
        // The click only records an intent on the detail's shadow, because Robolectric launches
        // nothing by itself. The test builds that intent into a real comments activity.
        val comments = Robolectric.buildActivity(WatchCommentActivity::class.java, shadowOf(detail.get()).nextStartedActivity).setup().get()
        // The detail is paused and stopped before posting. That leaves the later restart and
        // resume as the only way the new count can reach it.
        detail.pause().stop()
        comments.findViewById<TextView>(R.id.edit_comment).text = "Nice"
        comments.findViewById<View>(R.id.btn_post).performClick()
        // The edit box empties once the post completes, and the test takes that as the sign that
        // the server has the comment.
        WffTestServer.await({ comments.findViewById<TextView>(R.id.edit_comment).text.toString() }) { it.isEmpty() }

        // The detail returns through restart, start and resume. The count view captured before is
        // expected to read 1.
        detail.restart().start().resume()
        WffTestServer.await({ count.text.toString() }) { it == "1" }
    }
}
