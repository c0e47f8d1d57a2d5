package com.nordador.watchmaker.wff

import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitModule
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The replacement content server, started once in this JVM with one public free face and one on sale. */
object WffTestServer {
    private val base: String by lazy {
        val data = File.createTempFile("content", ".json").apply {
            deleteOnExit()
            writeText(
                """{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"}],
                    "wff": {"faces": [
                      {"_id": "f-1", "watchId": "f-1", "authorId": "u-a", "title": "Orbit", "type": "free", "status": "public",
                       "releasedAt": "2024-03-01T00:00:00.000Z"},
                      {"_id": "f-2", "watchId": "f-2", "authorId": "u-a", "title": "Tide", "type": "sell", "status": "public",
                       "storeId": "wff.tide", "price": 1.99, "releasedAt": "2024-03-02T00:00:00.000Z"}]}}"""
            )
        }
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
        "http://127.0.0.1:$port/"
    }

    /** Points the app's server setting at the test server and returns the WFF gateway's Retrofit. */
    fun retrofit(context: Context): Retrofit {
        System.setProperty("watchmaker.server", base)
        return RetrofitModule().provideRetrofitTimeflikUrl(RetrofitModule().provideOkHttpDefaultClient(context))
    }

    /** Signs the test user in and returns the account the server hands out. */
    fun signIn(): AccountModel {
        val connection = URL(base + "api/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email": "ann@example.test", "password": "pw"}""".toByteArray()) }
        return connection.inputStream.reader().use { Gson().fromJson(it, AccountModel::class.java) }
    }

    /** Idles the main looper until the condition holds (the view models' answers arrive on other threads). */
    fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the server")
    }
}
