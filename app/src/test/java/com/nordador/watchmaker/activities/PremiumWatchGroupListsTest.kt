/*
 * Calls the list endpoints of MrTimeAPIController against a content server started inside the test
 * JVM from the sample data file. base starts that server lazily on a free port the first time it
 * is read, and the @Before step publishes its URL in the watchmaker.server property. outcome
 * subscribes to a call and turns either the mapped result or the failure into a string, so
 * successes and HTTP errors are asserted alike.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.os.Looper
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import io.reactivex.Observable
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

// What the group, hashtag and wallpaper lists load, through MrTimeAPIController against the content server's sample data.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumWatchGroupListsTest {
    private val api = MrTimeAPIController.getInstance()

    @Before
    fun pointAtTheServer() {
        // Reading base here starts the server on first use; later tests reuse the same port and
        // process.
        System.setProperty("watchmaker.server", base)
    }

    private fun <T> outcome(call: Observable<T>, read: (T) -> String): String {
        var result: String? = null
        // An HttpException becomes its status code, such as "404"; any other failure becomes its
        // toString.
        call.subscribe({ result = read(it) }, { result = (it as? HttpException)?.code()?.toString() ?: it.toString() })
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s of real time, waiting for the
        // answer.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the server")
    }

    @Test
    fun aPromotionGroupIsServedOnlyWhenAskedForAsNotPublic() {
        // With the second argument true the server answers 404, so the title mapper never runs;
        // with false the group comes back with its sales.
        assertEquals("404", outcome(api.requestPremiumWatchGroup("g-classic", true)) { it.title!! })
        assertEquals("Classic collection: s-classic s-digital", outcome(api.requestPremiumWatchGroup("g-classic", false)) { group ->
            group.title + ": " + group.watchSells.joinToString(" ") { it.watchSellId!! }
        })
    }

    @Test
    fun theFreeGroupTheHashtagAndTheWallpaperListsHoldTheirFaces() {
        assertEquals("w-classic w-digital", outcome(api.requestWatchGroup("wg-classic")) { g -> g.watches.joinToString(" ") { it.appId!! } })
        // Sorted first, so the check does not depend on the order the server returns.
        assertEquals("s-classic s-digital", outcome(api.requestHashTagSellingWatch("classic")) { r ->
            r.watchSells.map { it.watchSellId!! }.sorted().joinToString(" ")
        })
        assertEquals("s-studio", outcome(api.requestWallpaperPremiumWatchList(1)) { r -> r.watchSells.joinToString(" ") { it.watchSellId!! } })
    }

    companion object {
        private val base: String by lazy {
            // Port 0 lets the system pick a free port; use closes the socket so the server can
            // bind it.
            val port = ServerSocket(0).use { it.localPort }
            // The data path is relative to the test's working directory.
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", File("../stubs/server/data/sample.json").path))
            "http://127.0.0.1:$port/"
        }
    }
}
