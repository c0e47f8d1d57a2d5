/*
 * Runs the Create tab and the workspace detail screen with WearableHub supplying the watch. Each
 * send test first registers a watch node whose listener answers the set-face message with a chosen
 * SendWffResult. It then opens the detail, waits for the face to load and taps the smart watch
 * button. The outcome is read from shown dialogs, the hub's message log or the error log. The hub
 * is one shared object, so it is reset after every test.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.app.Application
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.WearableHub
import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.LottieProgressBar
import com.nordador.watchmaker.wff.presentation.WffScreens
import com.nordador.watchmaker.wff.presentation.awaitText
import com.nordador.watchmaker.wff.presentation.clickText
import com.nordador.watchmaker.wff.presentation.dialogTexts
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.main.MainRoute
import com.nordador.watchmaker.wff.presentation.settle
import com.nordador.watchmaker.wff.presentation.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// The Create tab lists the signed-in Ann's faces (her draft "Draft" and her published "Dawn", not Bob's); a workspace face
// opens in its detail and goes to the watch through the private send
@RunWith(RobolectricTestRunner::class)
class WorkspaceDetailActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val hub = WearableHub.get()

    @Before
    fun start() {
        FirebaseHost.start(app)
        WffScreens.start(app)
    }

    @After
    fun reset() = hub.reset()

    /**
     * Builds and sets up the detail activity for one watch id passed as EXTRA_WATCH_ID.
     */
    private fun open(watchId: String) = Robolectric.buildActivity(WorkspaceDetailActivity::class.java,
        Intent(app, WorkspaceDetailActivity::class.java).putExtra(WorkspaceDetailActivity.EXTRA_WATCH_ID, watchId)).setup().get()

    /** A v6 watch is near and answers each face with [answer] on the render-complete path. */
    private fun watchAnswers(answer: SendWffResult) {
        hub.addNode("watch-1", "Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        // Only a message on the set-face path gets a reply, sent back to the local node on the
        // render-complete path with the result's enum name as its bytes.
        hub.addMessageListener("watch-1", MessageClient.OnMessageReceivedListener { event ->
            if (event.path == app.getString(R.string.send_to_wear_set_face_id))
                hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, app.getString(R.string.send_to_mobile_set_face_render_complete), answer.name.toByteArray())
        })
    }

    /**
     * Waits for the face title before tapping, so the send acts on a loaded face.
     */
    private fun send(watchId: String) = open(watchId).apply {
        awaitText("Draft")
        clickText(getString(R.string.term_smart_watch))
    }

    @Test
    fun createTabListsTheOwnFacesAndOpensOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_NAV, MainRoute.Create.route)).setup().get()
        main.awaitText("Draft")
        main.awaitText(app.getString(R.string.wff_create_public))
        // Faces of other owners or of the public list must not appear, and the assertion message
        // dumps the screen texts.
        assertFalse(main.texts().toString(), main.texts().any { it == "Orbit" || it == "Tide" })
        main.clickText("Draft")
        // Robolectric records the started activity instead of launching it, and the intent must
        // carry the draft's id f-3.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WorkspaceDetailActivity::class.java.name, next.component!!.className)
        assertEquals("f-3", next.getStringExtra("watchId"))
    }

    @Test
    fun theFaceGoesToTheWatch() {
        watchAnswers(SendWffResult.StartSendSuccessWithSelectedWatchface)
        // a workspace face is marked private
        assertTrue(app.getString(R.string.create_privacy_status_private) in send("f-3").texts())
        settle({ dialogTexts() }) { app.getString(R.string.wff_detail_dialog_send_complete) in it }
        // Exactly two messages reached the watch node during the send.
        assertEquals(2, hub.getMessagesTo("watch-1").size)
    }

    @Test
    fun aWatchThatPicksTheFaceItselfShowsTheAutoSelectNoticeUntilClosed() {
        watchAnswers(SendWffResult.StartSendSuccessWithAutoSelectNoticeDialog)
        send("f-3")
        val title = app.getString(R.string.wff_auto_select_notice_dialog_title)
        settle({ dialogTexts() }) { title in it }
        // The notice lives in the last still-showing dialog, and its Compose root is found by
        // walking that dialog's view tree.
        val root = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView.let { findRoot(it) }!!
        var close: SemanticsNode? = all(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { "Close Bottom Sheet" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The node with the close description may not carry the click action itself, so the search
        // climbs to the nearest ancestor that does.
        while (close != null && SemanticsActions.OnClick !in close.config) close = close.parent
        close!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle({ dialogTexts() }) { title !in it }
    }

    @Test
    fun aSendTheServerRefusesClosesTheSendingProgress() {
        watchAnswers(SendWffResult.StartSendSuccessWithSelectedWatchface)
        // The face loads while the session is still valid, and only afterwards are both tokens
        // replaced.
        val detail = open("f-3").apply { awaitText("Draft") }
        // Ann's session has ended on the server
        PreferenceUtil.instance(app).setAccount(PreferenceUtil.instance(app).account!!.apply { instantToken = "expired"; jwt = "expired" })
        detail.clickText(app.getString(R.string.term_smart_watch))
        // Passes once a progress dialog has been shown and no dialog is still showing, so the
        // refused send must have closed its progress.
        settle({ ShadowDialog.getShownDialogs() }) { shown -> shown.any { it is LottieProgressBar } && shown.none { it.isShowing } }
    }

    @Test
    fun anUnknownFaceShowsNothing() {
        val detail = open("f-x")
        // the server's 404 reaches the screen as the view model's exception side effect
        settle({ ShadowLog.getLogsForTag("!!!!!").map { it.msg } }) { log -> log.any { it.startsWith("wff detail screen error") } }
        // Neither the face title nor the send button appears.
        assertFalse(detail.texts().toString(), detail.texts().any { it == "Draft" || it == app.getString(R.string.term_smart_watch) })
    }

    /**
     * Depth-first search for the first view that is a Compose test root, or null if the tree has
     * none.
     */
    private fun findRoot(view: android.view.View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens the semantics tree in pre-order, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
