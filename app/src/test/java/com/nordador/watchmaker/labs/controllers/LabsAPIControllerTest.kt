/*
 * Starts one content server for the whole class from a labs data file. It starts lazily on the
 * first read of base, which points the watchmaker.server property at it before each test. Each
 * test subscribes to a LabsAPIController request, stores what comes back and waits for it. The
 * home feed leaves out the unknown item, hashtag faces come with absolute preview URLs, and a
 * missing hashtag maps through onCommonError to status 404.
 */
package com.nordador.watchmaker.labs.controllers

import android.app.Application
import com.nordador.watchmaker.wff.WffTestServer
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The labs lists as LabsAPIController loads them from the content server's labs endpoints.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabsAPIControllerTest {
    private val api = LabsAPIController.instance

    @Before
    fun pointAtServer() {
        // The first read of base starts the server; later tests reuse it.
        System.setProperty("watchmaker.server", base)
    }

    @Test
    fun theHomeFeedIsParsedIntoItsKnownSections() {
        var home: List<String?>? = null
        api.requestHomeList().subscribe({ r -> home = r.items.map { it.type } }, { throw it })
        // The data has three items; without the unknown type, banner and popular remain, in their
        // order.
        assertEquals(listOf("banner", "popular"), WffTestServer.await({ home }) { it != null })
    }

    @Test
    fun aHashtagListsItsFacesWithFullPreviewUrlsAndAnUnknownOneIs404() {
        var faces: List<String?>? = null
        api.requestWatchFaceListByHashtag("minimal", 1).subscribe({ r -> faces = r.watchfaces.map { it.preview } }, { throw it })
        // The stored relative preview files/minimal.png comes back as base +
        // labs/files/minimal.png, and the sport face is not in the list.
        assertEquals(listOf(base + "labs/files/minimal.png"), WffTestServer.await({ faces }) { it != null })

        var status: Int? = null
        // The error is passed to onCommonError, and the status code is taken from what that emits.
        api.requestWatchFaceListByHashtag("nothing", 1).subscribe({}, { e -> api.onCommonError(e).subscribe { status = it.statusCode } })
        assertEquals(404, WffTestServer.await({ status }) { it != null })
    }

    companion object {
        /**
         * lazy starts the server once, on first access, and every test afterwards shares the same
         * port and data file.
         */
        private val base: String by lazy {
            // deleteOnExit removes the temporary data file when the JVM exits.
            val data = File.createTempFile("labs", ".json").apply {
                deleteOnExit()
                writeText(
                    """{"labs": {
                      "home": {"updatedAt": "2024-05-01T00:00:00.000Z", "items": [
                        {"type": "banner", "image": "files/banner.png", "link": "market://details?id=labs.minimal"},
                        {"type": "unknown"},
                        {"type": "popular", "list": [{"title": "Minimal", "packageName": "labs.minimal"}]}]},
                      "hashtags": [{"title": "Minimal", "slug": "minimal"}],
                      "watchfaces": [
                        {"contentId": 1, "packageName": "labs.minimal", "title": "Minimal", "preview": "files/minimal.png", "hashtags": ["minimal"]},
                        {"contentId": 2, "packageName": "labs.sport", "title": "Sport", "preview": "files/sport.png", "hashtags": ["sport"]}]}}"""
                )
            }
            // Binding port 0 makes the OS pick a free port; the socket is closed at once so that
            // the server can bind that port.
            val port = ServerSocket(0).use { it.localPort }
            // The server runs in this JVM; the URL ends with a slash, so API paths are appended to
            // it directly.
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
            "http://127.0.0.1:$port/"
        }
    }
}
