/*
 * Checks the comment screen and the liked-by screen of a face against a local content server run
 * from a JSON fixture. Before building a screen, each server test points the watchmaker.server
 * property at the lazily started base, then polls with this file's own await, which runs queued
 * main-thread work between reads. Rows are read through textAt, which binds a fresh view holder.
 * An account is made by posting to the server's session endpoint and storing the answer with
 * PreferenceUtil.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

// The comments and the likes of a face, read from and posted to the replacement content server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchCommentActivityTest {

    /**
     * Runs up to 500 rounds of idle, read, check and a 10 ms sleep, so a read that never satisfies
     * done fails with an AssertionError after at least 5 s of sleeping. Idling the main looper
     * runs the work posted to the main thread, such as list updates.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the server")
    }

    /**
     * Gives 0 while no adapter is attached yet, so await keeps waiting instead of failing on null.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.textAt(position: Int, id: Int): String {
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun listsTheCommentsAndPostsOneAsTheSignedInUser() {
        System.setProperty("watchmaker.server", base)
        val controller = Robolectric.buildActivity(
            WatchCommentActivity::class.java,
            android.content.Intent().putExtra("watchId", "w-1").putExtra("watchOwnerId", "u-a")
        ).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The fixture has exactly one comment on w-1.
        await({ list.count() }) { it == 1 }
        assertEquals("Nice face", list.textAt(0, R.id.txt_comment))

        // The account is stored after the screen is open, so the post goes out as u-b and its row
        // is expected to show that user's nickname.
        PreferenceUtil.instance(RuntimeEnvironment.getApplication()).setAccount(signIn("bob@example.test"))
        controller.get().findViewById<TextView>(R.id.edit_comment).text = "Mine too"
        controller.get().findViewById<TextView>(R.id.btn_post).performClick()
        await({ list.count() }) { it == 2 }
        // The new comment is at position 0, ahead of the older c-1.
        assertEquals("Mine too", list.textAt(0, R.id.txt_comment))
        assertEquals("Bob", list.textAt(0, R.id.txt_user_name))
        // The input field is cleared after a successful post.
        assertEquals("", controller.get().findViewById<TextView>(R.id.edit_comment).text.toString())
    }

    @Test
    fun signedOutPostingAsksToSignInFirst() {
        System.setProperty("watchmaker.server", base)
        val activity = Robolectric.buildActivity(
            WatchCommentActivity::class.java, android.content.Intent().putExtra("watchId", "w-2")
        ).setup().get()
        activity.findViewById<TextView>(R.id.edit_comment).text = "Hello"
        activity.findViewById<TextView>(R.id.btn_post).performClick()
        // No account is stored in this test, so posting starts LoginActivity instead of sending
        // the comment.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.nordador.watchmaker.renewal.feature.login.LoginActivity", started.component?.className)
        // The typed text stays in the field.
        assertEquals("Hello", activity.findViewById<TextView>(R.id.edit_comment).text.toString())
    }

    @Test
    fun listsTheUsersWhoLikeTheFace() {
        System.setProperty("watchmaker.server", base)
        val activity = Robolectric.buildActivity(
            UsersWhoLikeToWatchActivity::class.java, android.content.Intent().putExtra("watchId", "w-1")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Both fixture favorites are on w-1.
        await({ list.count() }) { it == 2 }
        // The data file lists u-b's like first, yet u-a's name is expected at position 0.
        assertEquals("Ann", list.textAt(0, R.id.txt_user_name))
        assertEquals("Bob", list.textAt(1, R.id.txt_user_name))
    }

    @Test
    fun withoutAFaceTheScreensClose() {
        // Without a watchId extra, each screen is already finishing right after setup.
        assertEquals(true, Robolectric.buildActivity(WatchCommentActivity::class.java).setup().get().isFinishing)
        assertEquals(true, Robolectric.buildActivity(UsersWhoLikeToWatchActivity::class.java).setup().get().isFinishing)
    }

    private fun signIn(email: String): AccountModel {
        // Posts the fixture email with the password pw to api/session and parses the JSON answer
        // into an AccountModel. An error status makes inputStream throw, which fails the test.
        val connection = URL(base + "api/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email": "$email", "password": "pw"}""".toByteArray()) }
        return connection.inputStream.reader().use { Gson().fromJson(it, AccountModel::class.java) }
    }

    companion object {
        /**
         * Started on the first read of base. In this data w-1 has one comment and two likes, and
         * w-2 has none.
         */
        private val base: String by lazy {
            val data = File.createTempFile("content", ".json").apply {
                deleteOnExit()
                writeText(
                    """{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"},
                                  {"userId": "u-b", "nickname": "Bob", "email": "bob@example.test", "password": "pw"}],
                        "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Orbit", "createdAt": "2024-03-01T00:00:00.000Z"},
                                    {"appId": "w-2", "authorId": "u-a", "appName": "Tide", "createdAt": "2024-03-01T00:00:00.000Z"}],
                        "comments": [{"commentId": "c-1", "appId": "w-1", "userId": "u-a", "content": "Nice face",
                                      "createdAt": "2024-03-02T00:00:00.000Z"}],
                        "favorites": [{"userId": "u-b", "appId": "w-1"}, {"userId": "u-a", "appId": "w-1"}]}"""
                )
            }
            // Port 0 makes the system pick a free port. The socket is closed again before the
            // server binds that number.
            val port = ServerSocket(0).use { it.localPort }
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
            "http://127.0.0.1:$port/"
        }
    }
}
