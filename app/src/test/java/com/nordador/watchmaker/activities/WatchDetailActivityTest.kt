/*
 * Opens a face's detail screen the way the landing screen does, against a RenewalServer started
 * before each test with two extra faces. It checks what the detail shows and what it accepts: the
 * related list, a like, repeated reports, the comment count after the comment screen, deletion by
 * the author, and an unknown face. Server answers arrive asynchronously, so each step polls with
 * await. Results from the comment screen are passed back to the detail by hand.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A free face in detail, opened as the link landing opens it, against the content server. */
@RunWith(RobolectricTestRunner::class)
class WatchDetailActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set in server() from RenewalServer.start so that a test can query the server directly.
     */
    private lateinit var base: String

    @Before
    fun server() {
        FirebaseHost.start(app)
        // Both faces carry the hashtag minimal, and the first test expects exactly one related
        // face for w-1.
        base = RenewalServer.start(more = """, "watches": [
            {"appId": "w-1", "authorId": "u-a", "appName": "Orbit", "hashtags": ["minimal"], "createdAt": "2024-03-01T00:00:00.000Z",
             "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "images": {}, "elements": []},
            {"appId": "w-2", "authorId": "u-a", "appName": "Tide", "hashtags": ["minimal"], "createdAt": "2024-03-02T00:00:00.000Z",
             "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "images": {}, "elements": []}]""")
        // Signed in after the server starts. In itsAuthorDeletes this user gets the author's menu
        // for w-1, whose authorId is u-a.
        RenewalServer.signIn(app)
    }

    private fun open(watchId: String): WatchDetailActivity {
        // The landing screen starts the detail asynchronously, so the started intent is polled
        // from the application's shadow rather than taken at once.
        Robolectric.buildActivity(WatchDetailLandingActivity::class.java, Intent().putExtra("watchId", watchId)).setup()
        val next = await({ shadowOf(app).nextStartedActivity }) { it != null }
        assertEquals(WatchDetailActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(WatchDetailActivity::class.java, next).setup().get()
        assertEquals(R.anim.fade_in, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        return activity
    }

    /**
     * Polls the window's snackbar text until it equals the given string resource. A missing
     * snackbar reads as null and keeps the poll going.
     */
    private fun snackbar(activity: WatchDetailActivity, text: Int) =
        await({ activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() }) { it == app.getString(text) }

    @Test
    fun showsTheFaceWithItsRelatedFacesAndTakesALikeAndAReport() {
        val activity = open("w-1")
        await({ activity.findViewById<TextView>(R.id.txt_watch_title).text.toString() }) { it == "Orbit" }
        await({ activity.findViewById<View>(R.id.layout_related_watch_list).visibility }) { it == View.VISIBLE }
        await({ activity.findViewById<RecyclerView>(R.id.recycler_view_related_watch).childCount }) { it == 1 }
        // After the tap, the speed button must still have an icon.
        val speed = activity.findViewById<FloatingActionButton>(R.id.btn_speed).apply { performClick() }
        assertNotNull(speed.drawable)

        activity.findViewById<View>(R.id.img_like).performClick()
        // The first like on w-1 moves its count to 1.
        await({ activity.findViewById<TextView>(R.id.txt_like_count).text.toString() }) { it == "1" }

        // a second report of the same face is told apart from the first
        for (told in listOf(R.string.term_report_success, R.string.term_report_overlap)) {
            shadowOf(activity).clickMenuItem(R.id.action_report)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            snackbar(activity, told)
        }

        // a comment posted on the comment screen counts on the detail once back
        activity.findViewById<View>(R.id.layout_comment).performClick()
        // The comment screen is started for a result. The request is captured so that its result
        // can be returned to the detail.
        val opened = shadowOf(activity).nextStartedActivityForResult
        val comments = Robolectric.buildActivity(WatchCommentActivity::class.java, opened.intent).setup().get()
        comments.findViewById<TextView>(R.id.edit_comment).text = "Nice"
        comments.findViewById<View>(R.id.btn_post).performClick()
        // The comment screen sets result code 1001 after posting, and that code is passed on
        // below.
        await({ shadowOf(comments).resultCode }) { it == 1001 }
        // No data intent is passed, yet the count reaches 1, so the code alone is enough for the
        // detail.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(comments).resultCode, null)
        await({ activity.findViewById<TextView>(R.id.txt_comment_count).text.toString() }) { it == "1" }
    }

    @Test
    fun itsAuthorDeletesIt() {
        val activity = open("w-1")
        await({ activity.watchModel }) { it != null }
        // the author's menu offers delete, and no report
        await({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.menu?.findItem(R.id.action_delete)?.isVisible }) { it == true }
        assertFalse(activity.menu!!.findItem(R.id.action_report).isVisible)
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await({ activity.isFinishing }) { it }
        // The finishing detail leaves result code 20001 for the screen that started it.
        assertEquals(20001, shadowOf(activity).resultCode)
        // Asking the server for the deleted face must now answer 404.
        assertEquals(404, (URL(base + "api/watches/w-1").openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun anUnknownFaceIsToldAndClosesTheScreen() {
        // Built directly, without the landing screen. No fixture face has the id w-9.
        val activity = Robolectric.buildActivity(WatchDetailActivity::class.java, Intent().putExtra("watchId", "w-9")).setup().get()
        await({ activity.isFinishing }) { it }
        assertEquals(app.getString(R.string.error_not_existed_watch), ShadowToast.getTextOfLatestToast())
    }
}
