/*
 * Calls WffRepository against the in-process content server that TestServer starts, whose data
 * file holds one user and one face. The assertions pin how the server's JSON lands in the list
 * model's fields.
 */
package com.nordador.watchlib.renewal.repositories

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The WFF calls of WffRepository, answered by the replacement content server started in this process.
@RunWith(RobolectricTestRunner::class)
class WffRepositoryTest {
    /**
     * Sets the server property before each test body runs; the repository field is built earlier,
     * when the test instance is created.
     */
    @Before
    fun useServer() = TestServer.use()

    private val repository = WffRepository(BaseRepositoryItem())

    @Test
    fun myPageListReadsTheDesignersFacesFromTheServer() {
        val response = repository.requestGetMyPageWffList(mapOf("authorId" to "u-a", "type" to "designed")).await()

        assertTrue(response.isSuccessful)
        val list = response.body()!!.data.list!!
        assertEquals(listOf("f-1"), list.map { it.watchId })
        val face = list[0]
        assertEquals("Orbit", face.title)
        // The data file gives the price as the JSON number 1.99, and the model must expose it as
        // the text "1.99".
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
