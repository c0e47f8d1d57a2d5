package com.nordador.mrtimemaker.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.WearableHub
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import java.net.ServerSocket

/** Starts the replacement content server (stubs/server) in this JVM on a free port, on a small data file written here. */
object WatchTestServer {

    /** Two users (one with points, one without), one v3 face on sale for 300 points and one free v1 face. */
    val DATA = """
    {
      "files": {"/files/bg.png": "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAEklEQVR42mMQkdD4j4wZSBcAALo6FTFreZt9AAAAAElFTkSuQmCC"},
      "users": [
        {"userId": "u-rich", "email": "rich@example.test", "password": "p", "nickname": "Rich", "thumbnail": null, "amount": 500,
         "removedAds": false, "watchPassword": "1234", "eulaAgreed": true, "createdAt": "2024-01-10T09:00:00.000Z", "settings": {}},
        {"userId": "u-poor", "email": "poor@example.test", "password": "p", "nickname": "Poor", "thumbnail": null, "amount": 10,
         "removedAds": false, "watchPassword": "5678", "eulaAgreed": true, "createdAt": "2024-01-11T09:00:00.000Z", "settings": {}}
      ],
      "watches": [
        {"appId": "w-red", "authorId": "u-rich", "appName": "Red Dial", "description": "A red v3 face", "version": 3, "category": "digital",
         "hashtags": ["bold"], "private": false, "isPhotoWatch": false, "createdAt": "2024-03-10T10:00:00.000Z",
         "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "resolution": {"width": 360, "height": 360},
         "images": {"preview": "/files/bg.png"},
         "elements": [{"type": "background", "background": {"isUsed": true, "color": {"red": "255", "green": "0", "blue": "0", "alpha": "1"}},
           "position": {"left": "0", "top": "0"}, "dimension": {"width": "360", "height": "360"}, "transform": {"scale": "1", "rotate": "0"},
           "opacity": "1", "ambient": "0", "invisible": "0"}]},
        {"appId": "w-plain", "authorId": "u-rich", "appName": "Plain", "description": "A free v1 face", "version": 1, "category": "analog",
         "hashtags": ["bold"], "private": false, "isPhotoWatch": false, "createdAt": "2024-03-01T10:00:00.000Z",
         "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "resolution": {"width": 360, "height": 360},
         "images": {"bg": "/files/bg.png", "preview": "/files/bg.png"}, "subDials": []}
      ],
      "watchSells": [{"watchSellId": "s-red", "appId": "w-red", "title": "Red Dial", "description": "On sale", "currentAmount": 300,
        "originalAmount": 300, "sellTypes": ["POINT"], "onlyEvent": false, "onlySubscription": false, "isLimited": false, "descImages": []}],
      "displaySells": [], "purchases": [], "favorites": [], "follows": [], "comments": [], "sent": [], "home": [], "premiumSections": [],
      "deviceHashtag": {"hashtag": {"primaryHashtag": "bold", "image": "/files/bg.png", "watchList": ["@watch:w-red", "@watch:w-plain"]},
        "updatedAt": "2024-05-01T00:00:00.000Z"},
      "wff": {"faces": [], "comments": [], "favorites": [], "owned": []}
    }
    """.trimIndent()

    /** A fresh server with [data] (its own state); its base URL becomes the apps' server setting `watchmaker.server`. */
    fun start(data: String = DATA): String {
        val file = File.createTempFile("watch-data", ".json").apply { writeText(data); deleteOnExit() }
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", "$port", "--data", file.path))
        return "http://127.0.0.1:$port/".also { System.setProperty("watchmaker.server", it) }
    }

    /** Signs in with a watch password through the app's API controller and keeps the account as the app does. */
    fun signIn(password: String): JsonObject {
        var account: JsonObject? = null
        MrTimeAPIController.getInstance().requestSignInWithWatchPassword(password).subscribe({ account = it }, { it.printStackTrace() })
        check(idleUntil { account != null }) { "sign-in with $password failed" }
        PreferenceUtil.instance(RuntimeEnvironment.getApplication()).setAccount(account.toString())
        return account!!
    }

    /** The points the server holds for the signed-in [account]. */
    fun pointsOf(account: JsonObject): Int {
        val connection = URL(System.getProperty("watchmaker.server") + "api/users/me/amount/total").openConnection()
        connection.setRequestProperty("X-Instant-Token", account["instantToken"].asString)
        return JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject["total"].asInt
    }

    /** The paired phone (hub node "phone") puts a data item on [path] whose "data" asset holds [json]. */
    fun putFromPhone(path: String, json: String) {
        val request = PutDataMapRequest.create(path)
        request.dataMap.putAsset("data", Asset.createFromBytes(json.toByteArray()))
        WearableHub.get().putDataItem("phone", request.asPutDataRequest())
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
