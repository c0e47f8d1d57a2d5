package com.nordador.watchlib.renewal.repositories

import android.os.Looper
import com.nordador.watchlib.retrofit.api.APIConsts
import io.reactivex.Single
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The WFF calls of WffRepository, answered by the replacement content server started in this process.
@RunWith(RobolectricTestRunner::class)
class WffRepositoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val data = File.createTempFile("wff", ".json").apply {
                deleteOnExit()
                writeText(
                    """{"users": [{"userId": "u-a", "nickname": "Ann"}],
                        "wff": {"faces": [{"_id": "f-1", "watchId": "f-1", "authorId": "u-a", "title": "Orbit",
                          "type": "sell", "status": "public", "price": 1.99, "releasedAt": "2024-03-01T00:00:00.000Z"}]}}"""
                )
            }
            val port = ServerSocket(0).use { it.localPort }
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
            System.setProperty("watchmaker.server", "http://127.0.0.1:$port/")
        }
    }

    private val repository = WffRepository(BaseRepositoryItem())

    /** Waits for the Single, whose result is handed to the main looper. */
    private fun <T : Any> Single<T>.await(): T {
        val observer = test()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.valueCount() > 0 || observer.errorCount() > 0) return observer.assertNoErrors().values()[0]
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the server")
    }

    @Test
    fun myPageListReadsTheDesignersFacesFromTheServer() {
        val response = repository.requestGetMyPageWffList(mapOf("authorId" to "u-a", "type" to "designed")).await()

        assertTrue(response.isSuccessful)
        val list = response.body()!!.data.list!!
        assertEquals(listOf("f-1"), list.map { it.watchId })
        val face = list[0]
        assertEquals("Orbit", face.title)
        assertEquals("1.99", face.price)
        assertEquals("Ann", face.author?.nickname)
        assertEquals(com.nordador.watchlib.wff.model.wff.WffModel.Type.SELL.value, face.type)
    }

    @Test
    fun gatewayFailureArrivesInTheEnvelope() {
        // The WFF gateway answers HTTP 200 and puts the failure into code/msg.
        val response = repository.requestGetUserPageCounts("nobody").await()

        assertTrue(response.isSuccessful)
        assertEquals(404, response.body()!!.code)
        assertEquals("not-found", response.body()!!.msg)
    }
}
