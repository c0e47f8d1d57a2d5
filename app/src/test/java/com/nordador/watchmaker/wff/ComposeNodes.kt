package com.nordador.watchmaker.wff

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.utils.PreferenceUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Test helpers for the WFF screens: the content server on a data file, and the Compose nodes of a started activity. */
object ComposeNodes {
    private var base = ""

    /** Two free faces (Orbit ranked above Comet) and one on sale, as the server's data holds them. */
    const val FACES = """[
      {"_id": "f-orbit", "watchId": "f-orbit", "authorId": "u-a", "title": "Orbit", "type": "free", "status": "public",
       "tags": ["minimal"], "rankScore": 9, "releasedAt": "2024-03-01T00:00:00.000Z"},
      {"_id": "f-comet", "watchId": "f-comet", "authorId": "u-a", "title": "Comet", "type": "free", "status": "public",
       "tags": ["sport"], "rankScore": 5, "releasedAt": "2024-03-02T00:00:00.000Z"},
      {"_id": "f-tide", "watchId": "f-tide", "authorId": "u-a", "title": "Tide", "type": "sell", "status": "public",
       "storeId": "wff.tide", "price": 1.99, "rankScore": 8, "releasedAt": "2024-03-03T00:00:00.000Z"}]"""

    /** Starts a content server on a data file holding [wff] (and the test user Ann, then [more]) and points the app's setting at it. */
    fun serve(wff: String, more: String = "") {
        val data = File.createTempFile("content", ".json").apply { deleteOnExit() }
        data.writeText("""{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"}], "wff": $wff$more}""")
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", "$port", "--data", data.path))
        base = "http://127.0.0.1:$port/"
        System.setProperty("watchmaker.server", base)
    }

    /** Stops endless animations (the shimmer) as the system's animator scale 0 does, so the main looper can go idle. */
    fun stillAnimations(context: Context) = Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

    /** Signs Ann in on the served data and stores her account as the app does. */
    fun signIn(context: Context) {
        val connection = URL(base + "api/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email": "ann@example.test", "password": "pw"}""".toByteArray()) }
        PreferenceUtil.instance(context).setAccount(connection.inputStream.reader().use { Gson().fromJson(it, AccountModel::class.java) })
    }

    /** The server's answer to a GET of [path] as the signed-in account. */
    fun get(context: Context, path: String): String = (URL(base + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("X-Instant-Token", PreferenceUtil.instance(context).account?.instantToken)
        inputStream.reader().use { it.readText() }
    }

    /**
     * All semantics nodes of the activity's Compose views, laid out first (and what that posts run) as Compose's test rule does:
     * Compose lays out changed content when the view draws, which Robolectric's frames never do, so a lazy grid shown later kept no items.
     */
    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.also { idle() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts and content descriptions shown, in tree order. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { labels(it) }

    /** Idles (frames included) until [text] shows, and returns its node. */
    fun await(activity: Activity, text: String): SemanticsNode =
        runCatching { until { nodes(activity).firstOrNull { text in labels(it) } } }.getOrElse { throw AssertionError("no $text in ${texts(activity)}") }

    /** Taps the node showing [text] (or the nearest clickable node holding it). */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = await(activity, text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun <T> until(read: () -> T?): T {
        repeat(3000) {
            idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("did not come")
    }
}
