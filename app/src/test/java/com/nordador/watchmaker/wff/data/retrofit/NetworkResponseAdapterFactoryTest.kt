/*
 * Checks how NetworkResponseAdapterFactory turns Retrofit answers into results and failures. A
 * local JDK HTTP server answers three paths with fixed JSON bodies. Retrofit is built with the
 * Gson converter and this adapter factory. The three tests cover the outcomes: a body code of 200
 * gives the data, another body code on HTTP 200 throws NetworkException, and an HTTP error status
 * throws HttpException.
 */
package com.nordador.watchmaker.wff.data.retrofit

import com.nordador.watchlib.wff.model.NetworkResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

// the manifest's AnalyticsApplication is not in the build until its Dagger component compiles
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkResponseAdapterFactoryTest {
    /**
     * Each suspend method returns NetworkResponse<String>, so every call goes through the adapter
     * factory under test.
     */
    interface Api {
        @GET("ok") suspend fun ok(): NetworkResponse<String>
        @GET("expired") suspend fun expired(): NetworkResponse<String>
        @GET("missing") suspend fun missing(): NetworkResponse<String>
    }

    /**
     * Binds to port 0 on loopback, so the system picks a free port, which the Retrofit base URL
     * reads back below.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        fun answer(path: String, status: Int, body: String) = createContext(path) { ex ->
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // Sends the exact byte length of the body, so the client reads the whole body and no
            // chunked encoding is used.
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        answer("/ok", 200, """{"code":200,"msg":"ok","data":"face"}""")
        // HTTP 200 with a body code of 401: the adapter must look inside the body instead of
        // trusting the status.
        answer("/expired", 200, """{"code":401,"msg":"token expired","data":null}""")
        // HTTP 404: the failure comes from the status itself and never reaches the body check.
        answer("/missing", 404, """{"code":404,"msg":"none","data":null}""")
        start()
    }

    private val api = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .build().create(Api::class.java)

    /**
     * Stops the server with no delay, since every exchange has already finished by the end of each
     * test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun bodyCode200IsTheResult() = runBlocking {
        assertEquals("face", api.ok().data)
    }

    @Test
    fun otherBodyCodeOnHttp200FailsWithNetworkException() = runBlocking {
        try {
            api.expired()
            // The call must throw; this fail() is reached only if it returns normally.
            fail()
        } catch (e: NetworkException) {
            // The body's code and msg turn into the exception's code and message.
            assertEquals(401, e.code)
            assertEquals("token expired", e.message)
        }
    }

    @Test
    fun httpErrorFailsWithHttpException() = runBlocking {
        try {
            api.missing()
            fail()
        } catch (e: HttpException) {
            // The HTTP status is passed on as it is, not wrapped in a NetworkException.
            assertEquals(404, e.code())
        }
    }
}
