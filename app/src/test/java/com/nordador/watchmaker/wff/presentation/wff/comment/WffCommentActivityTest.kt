/*
 * Opens the comment screen for a face under Robolectric, with the face's id and its owner's id as
 * extras, signed in as Ann. The tests post and delete her own comment, check which toolbar actions
 * a selected comment allows, switch faces with a new intent, wait out a face the server does not
 * know, and close the screen when the owner extra is missing.
 */
package com.nordador.watchmaker.wff.presentation.wff.comment

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.WffScreens
import com.nordador.watchmaker.wff.presentation.awaitText
import com.nordador.watchmaker.wff.presentation.settle
import com.nordador.watchmaker.wff.presentation.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The comments of Bob's face "Orbit" as its detail opens them, read by the signed-in Ann
@RunWith(RobolectricTestRunner::class)
class WffCommentActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        FirebaseHost.start(app)
        WffScreens.start(app)
    }

    /**
     * Puts every pair in as a string extra; with no pairs the intent carries none.
     */
    private fun intent(vararg extras: Pair<String, String>) =
        Intent(app, WffCommentActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }

    private fun open(vararg extras: Pair<String, String>) = Robolectric.buildActivity(WffCommentActivity::class.java, intent(*extras)).setup().get()

    /**
     * The progress view turning GONE marks the end of a load; settle polls its visibility until
     * then.
     */
    private fun WffCommentActivity.awaitLoaded() = settle({ findViewById<View>(R.id.progress).visibility }) { it == View.GONE }

    /** Taps the comment row that shows the text. */
    private fun WffCommentActivity.select(text: String) {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // first throws if no laid-out row shows the text, failing the test.
        val view: View = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).contains(text) }
        view.performClick()
        // Idling 16 ms lets one frame pass, so the toolbar menu reflects the new selection before
        // it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
    }

    private fun WffCommentActivity.menuItem(id: Int) = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(id)

    /**
     * Collects the text of every TextView under the view, depth first; any other leaf adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun postAndDeleteOwnComment() {
        val comments = open("watchId" to "f-1", "watchOwnerId" to "u-b")
        comments.awaitText("Nice hands")
        comments.findViewById<EditText>(R.id.edit_comment).setText("Lovely colours")
        comments.findViewById<View>(R.id.btn_post).performClick()
        comments.awaitText("Lovely colours")
        // The result code tells the opening screen that the comment count changed.
        assertEquals(WffCommentActivity.RESULTCODE_COMMENT_COUNT, shadowOf(comments).resultCode)

        comments.select("Lovely colours")
        // Selecting her own comment shows the delete action.
        assertTrue(comments.menuItem(R.id.action_delete).isVisible)
        // The handler is called directly with the menu item, as the toolbar is never clicked.
        comments.onOptionsItemSelected(comments.menuItem(R.id.action_delete))
        // Only the selected comment goes: Bob's "Nice hands" must still be shown.
        settle({ comments.texts() }) { "Lovely colours" !in it && "Nice hands" in it }
    }

    @Test
    fun othersCommentsOnOthersFacesCannotBeDeleted() {
        val comments = open("watchId" to "f-1", "watchOwnerId" to "u-b")
        comments.awaitText("Nice hands")
        // nothing selected: nothing to delete or answer
        assertFalse(comments.menuItem(R.id.action_delete).isVisible || comments.menuItem(R.id.action_reply).isVisible)
        comments.select("Nice hands")
        assertFalse(comments.menuItem(R.id.action_delete).isVisible)
        // Bob's comment on his own face can be answered but not deleted.
        assertTrue(comments.menuItem(R.id.action_reply).isVisible)
    }

    @Test
    fun aNewIntentShowsAndTakesTheCommentsOfItsFace() {
        val controller = Robolectric.buildActivity(WffCommentActivity::class.java, intent("watchId" to "f-1", "watchOwnerId" to "u-b")).setup()
        val comments = controller.get()
        comments.awaitText("Nice hands")
        // The same activity gets a new intent for f-2 instead of a new activity being built.
        controller.newIntent(intent("watchId" to "f-2", "watchOwnerId" to "u-b"))
        comments.awaitLoaded()
        comments.findViewById<EditText>(R.id.edit_comment).setText("Lovely colours")
        comments.findViewById<View>(R.id.btn_post).performClick()
        comments.awaitText("Lovely colours")
        comments.awaitLoaded()
        // Nice hands belongs to f-1, so after the switch only the new comment posted to f-2 may be
        // shown, once.
        assertEquals(listOf("Lovely colours"), comments.texts().filter { it == "Lovely colours" || it == "Nice hands" })
    }

    @Test
    fun aFaceTheServerDoesNotKnowEndsItsLoading() {
        // The test passes as soon as the progress view is gone, so an unknown face must not leave
        // the screen loading.
        open("watchId" to "f-x", "watchOwnerId" to "u-b").awaitLoaded()
    }

    @Test
    fun withoutTheOwnerExtraTheScreenCloses() {
        // Without watchOwnerId the screen finishes already during setup.
        assertTrue(open("watchId" to "f-1").isFinishing)
    }
}
