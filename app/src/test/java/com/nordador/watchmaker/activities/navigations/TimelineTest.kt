/*
 * Calls MrTimeAPIController directly, without a screen, against a content server started from a
 * JSON fixture. It checks which timeline entries the signed-in user gets, and in what order. The
 * account is chosen by posting to the server's session endpoint and storing the answer with
 * PreferenceUtil, and switching it changes whose timeline is returned. Each request is an Rx call
 * whose answer is polled with WffTestServer.await.
 */
package com.nordador.watchmaker.activities.navigations

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.notifications.NotificationModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The timeline NotificationsActivity lists, as MrTimeAPIController loads it from the content server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun signInAsAnn() {
        // u-a is signed in before every test, and a test may switch to another account afterwards.
        System.setProperty("watchmaker.server", base)
        signIn("ann@example.test")
    }

    private fun signIn(email: String) {
        val connection = URL(base + "api/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email": "$email", "password": "pw"}""".toByteArray()) }
        // Stores the parsed account, so later controller calls are made as this user.
        PreferenceUtil.instance(context).setAccount(connection.inputStream.reader().use { Gson().fromJson(it, AccountModel::class.java) })
    }

    /**
     * Passes olderThan and actionType straight to requestTimelineList and rethrows any error from
     * the error callback. It returns once the success callback has stored the list, so the !!
     * never sees null.
     */
    private fun timeline(olderThan: Long, actionType: String): List<NotificationModel> {
        var list: List<NotificationModel>? = null
        MrTimeAPIController.instance.requestTimelineList(olderThan, actionType).subscribe({ list = it.notifications }, { throw it })
        return WffTestServer.await({ list }) { it != null }!!
    }

    @Test
    fun othersCommentsAndFollowedAuthorsFacesComeNewestFirst() {
        // With -1 and no type, u-a gets three entries: the new face w-bob from the followed u-b,
        // u-b's comment c-1 on w-ann, and the welcome entry. u-a's own comment c-2 and the common
        // entry of u-b are left out.
        val all = timeline(-1L, "")
        assertEquals(listOf("new-watch", "comment", "common"), all.map { it.actionType })
        assertEquals("Bob", all[0].user.nickname)
        assertEquals("w-bob", all[0].watch.appId)

        // The next page starts below the last one shown; a type filter keeps only that type.
        assertEquals(listOf("Welcome"), timeline(Instant.parse("2024-04-01T00:00:00Z").toEpochMilli(), "").map { it.message })
        // The cutoff above equals c-1's creation time and returns only the welcome entry, so an
        // entry at the cutoff itself is excluded. With the comment type only c-1 counts, since c-2
        // is u-a's own, so the result is w-ann.
        assertEquals(listOf("w-ann"), timeline(-1L, "comment").map { it.watch.appId })
    }

    @Test
    fun aLikeReachesTheAuthorsTimelineOnceAndAnUnlikeAddsNothing() {
        // Two calls to requestAddToFavorite on w-bob, each awaited before the next so they reach
        // the server in order. Only one like entry may result from them.
        for (press in 1..2) {
            var done = false
            MrTimeAPIController.instance.requestAddToFavorite("w-bob").subscribe({ done = true }, { throw it })
            WffTestServer.await({ done }) { answered -> answered }
        }
        // Switches the stored account to u-b, the author of w-bob, whose timeline receives the
        // like.
        signIn("bob@example.test")
        val likes = timeline(-1L, "like")
        // A single entry from u-a after the two presses.
        assertEquals(listOf("Ann"), likes.map { it.user.nickname })
        assertEquals("w-bob", likes[0].watch.appId)
    }

    companion object {
        /**
         * Started on the first read of base. In this data u-a follows u-b, and of the two common
         * entries only the first belongs to u-a.
         */
        private val base: String by lazy {
            val data = File.createTempFile("timeline", ".json").apply {
                deleteOnExit()
                writeText(
                    """{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"},
                                 {"userId": "u-b", "nickname": "Bob", "email": "bob@example.test", "password": "pw"}],
                        "watches": [{"appId": "w-ann", "authorId": "u-a", "createdAt": "2024-03-01T00:00:00.000Z"},
                                    {"appId": "w-bob", "authorId": "u-b", "createdAt": "2024-05-01T00:00:00.000Z"}],
                        "comments": [{"commentId": "c-1", "appId": "w-ann", "userId": "u-b", "content": "Nice", "createdAt": "2024-04-01T00:00:00.000Z"},
                                     {"commentId": "c-2", "appId": "w-ann", "userId": "u-a", "content": "Thanks", "createdAt": "2024-04-02T00:00:00.000Z"}],
                        "follows": [{"userId": "u-a", "targetId": "u-b"}],
                        "timeline": [{"userId": "u-a", "actionType": "common", "message": "Welcome", "createdAt": "2024-01-01T00:00:00.000Z"},
                                     {"userId": "u-b", "actionType": "common", "message": "Not Ann's", "createdAt": "2024-01-02T00:00:00.000Z"}]}"""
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
