package com.nordador.watchmaker.wff.presentation

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.nordador.watchmaker.renewal.RenewalServer
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.time.Instant
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The content server on this data file (Ann signed in, with a plus subscription coupon in use; Bob's faces, one free with a
 * comment, one on sale with an image; Ann's private draft and an older public face, which shares the sale's tag).
 */
object WffScreens {
    private var token: String? = null
    private val base: String by lazy {
        val data = File.createTempFile("wff", ".json").apply { deleteOnExit() }
        data.writeText(
            """{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"},
                          {"userId": "u-b", "nickname": "Bob", "email": "bob@example.test", "password": "pw"}],
                "coupons": [{"couponTypeId": "ct-plus", "type": "SUBSCRIBE_PLUS_MONTH_ONE", "status": "IN_USE", "userId": "u-a", "activatedDate": "${Instant.now()}"}],
                "wff": {"faces": [
                  {"_id": "f-1", "watchId": "f-1", "authorId": "u-b", "title": "Orbit", "type": "free", "status": "public", "releasedAt": "2024-03-01T00:00:00.000Z"},
                  {"_id": "f-2", "watchId": "f-2", "authorId": "u-b", "title": "Tide", "type": "sell", "status": "public", "storeId": "wff.tide", "price": 1.99, "releasedAt": "2024-03-02T00:00:00.000Z", "tags": ["sea"],
                   "detailImages": ["/files/d.png"]},
                  {"_id": "f-3", "watchId": "f-3", "authorId": "u-a", "title": "Draft", "type": "free", "status": "private", "releasedAt": "2024-03-03T00:00:00.000Z"},
                  {"_id": "f-4", "watchId": "f-4", "authorId": "u-a", "title": "Dawn", "type": "free", "status": "public", "releasedAt": "2024-02-01T00:00:00.000Z",
                   "tags": ["sea"]}],
                 "favorites": [{"userId": "u-a", "watchId": "f-2"}],
                 "comments": [{"_id": "c-1", "watchCommentId": "c-1", "watchId": "f-1", "userId": "u-b", "content": "Nice hands", "createdAt": "2024-03-02T00:00:00.000Z",
                   "updatedAt": "2024-03-02T00:00:00.000Z", "isDeleted": false, "isReply": false, "reply": [], "replyCount": 0}]},
                "files": {"/files/d.png": "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAEklEQVR42mMQkdD4j4wZSBcAALo6FTFreZt9AAAAAElFTkSuQmCC"},
                "inAppMessages": {"missions": {"follow": {"showPopup": true, "title": "Mission", "message": "You followed a designer"}}}}"""
        )
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", "$port", "--data", data.path))
        "http://127.0.0.1:$port/"
    }

    /** Points the app's server setting at this server and signs Ann in. */
    fun start(context: Context) {
        System.setProperty("watchmaker.server", base)
        token = RenewalServer.signIn(context).instantToken
    }

    /** The server's answer to a GET as Ann (to read what the app left there). */
    fun get(path: String): String = (URL(base + path).openConnection() as HttpURLConnection)
        .apply { setRequestProperty("X-Instant-Token", token) }.inputStream.reader().use { it.readText() }
}

/** The visible texts of the views and of the Compose nodes inside them. */
fun Activity.texts(): List<String> = texts(window.decorView)

private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The visible texts of the dialogs showing (their views and Compose nodes). */
fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** Runs the main looper, moving its clock a frame at a time (Compose draws on frames), until the condition holds. */
fun <T> settle(read: () -> T, done: (T) -> Boolean): T {
    repeat(1200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        read().let { if (done(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("not shown: ${read()}")
}

/** Waits until the screen shows the text. */
fun Activity.awaitText(text: String): List<String> = settle({ texts() }) { text in it }

/** Clicks the Compose node that shows the text (or has it as its description), or its nearest clickable parent. */
fun Activity.clickText(text: String) {
    val root = window.decorView.let { findRoot(it) } ?: throw AssertionError("no Compose content")
    var node: SemanticsNode? = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action?.invoke()
}

private fun findRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
    else -> null
}
