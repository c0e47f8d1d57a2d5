package com.nordador.watchlib.renewal.repositories

import android.os.Looper
import com.nordador.watchlib.models.accounts.AccountModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Single
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** The replacement content server, started once in this JVM on a free port with a small data file. */
object TestServer {
    private val base: String by lazy {
        val data = File.createTempFile("content", ".json").apply {
            deleteOnExit()
            writeText(
                """{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"}],
                    "wff": {"faces": [{"_id": "f-1", "watchId": "f-1", "authorId": "u-a", "title": "Orbit",
                      "type": "sell", "status": "public", "price": 1.99, "releasedAt": "2024-03-01T00:00:00.000Z"}]},
                    "weather": ${sampleWeather()}}"""
            )
        }
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
        "http://127.0.0.1:$port/"
    }

    /** The weather section of the sample data file (stubs/server/data/sample.json). */
    private fun sampleWeather(): String =
        JsonParser.parseString(File("../stubs/server/data/sample.json").readText()).asJsonObject.get("weather").toString()

    /** Points the apps' server setting at the test server. */
    fun use() {
        System.setProperty("watchmaker.server", base)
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
}

/** Waits for the Single, whose result is handed to the main looper. */
fun <T : Any> Single<T>.await(): T {
    val observer = test()
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (observer.valueCount() > 0 || observer.errorCount() > 0) return observer.assertNoErrors().values()[0]
        Thread.sleep(10)
    }
    throw AssertionError("no answer from the server")
}
