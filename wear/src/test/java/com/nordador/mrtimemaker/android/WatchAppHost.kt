package com.nordador.mrtimemaker.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.view.WindowInsets
import com.google.android.gms.wearable.WearableHub
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.WatchTestServer.putFromPhone
import com.nordador.mrtimemaker.android.WatchTestServer.visibleTexts
import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceModelController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * Starts the watch app here (not a test; run it by name):
 *   mvn -B -ntp -o -pl wear -am test -Dtest=WatchAppHost -Dsurefire.failIfNoSpecifiedTests=false -Dwatch.frame=target/face.png
 * Uses the content server at `watchmaker.server` (default http://127.0.0.1:8787/), starting it in-process on the
 * data file `watch.data` (default stubs/server/data/sample.json) when none answers there. Opens the launcher activity
 * of the manifest and prints the texts it shows, then has the phone send the face `watch.face` (default: the first
 * public v3 face of the server) over the data layer to the watch face engine and writes one frame to `watch.frame`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchAppHost {

    @Test
    fun run() {
        val base = startServer()
        println("content server: $base")

        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0).first()
        val activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name) as Class<android.app.Activity>).setup().get()
        idleUntil { visibleTexts(activity.window.decorView).size > 1 }
        println("${launcher.activityInfo.name} shows: ${visibleTexts(activity.window.decorView)}")

        val hub = WearableHub.get()
        hub.addNode("phone", "Phone", true, "mtm_mobile_watch_transcription_v2") // the phone app, as it advertises itself
        val engine = Robolectric.setupService(MyWatchFace::class.java).onCreateEngine()
        engine.onCreate(engine.surfaceHolder)
        engine.surfaceHolder.setFixedSize(360, 360)
        engine.onSurfaceChanged(engine.surfaceHolder, PixelFormat.RGBA_8888, 360, 360)
        engine.onApplyWindowInsets(WindowInsets.Builder().build())
        engine.onVisibilityChanged(true)

        val appId = System.getProperty("watch.face") ?: firstV3Face(base)
        val face = JsonParser.parseString(URL("${base}old/api/watches/$appId?resourceType=base64").readText())
        putFromPhone("/watch-face-v2", JsonObject().apply { add("data", face); addProperty("transactionId", "host") }.toString())
        idleUntil { engine.drawFrame(); !engine.isFirstRun && WatchFaceModelController.instance.watchFaceModel?.isInitExpression == true }
        val frame = engine.drawFrame()!!

        val out = File(System.getProperty("watch.frame") ?: "target/face.png").absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("face $appId (v${WatchFaceModelController.instance.watchFaceModel?.version}) drawn to $out")
    }

    private fun startServer(): String {
        val base = System.getProperty("watchmaker.server") ?: "http://127.0.0.1:8787/"
        if (runCatching { URL(base + "api/required-values").readText() }.isSuccess) return base
        val data = System.getProperty("watch.data") ?: "../stubs/server/data/sample.json"
        val port = URL(base).port.takeIf { it > 0 } ?: 8787
        server.ContentServer.main(arrayOf("--port", "$port", "--data", File(data).absolutePath))
        System.setProperty("watchmaker.server", base)
        return base
    }

    private fun firstV3Face(base: String): String =
        JsonParser.parseString(URL(base + "api/watches").readText()).let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject["watches"].asJsonArray }
            .map { it.asJsonObject }.first { it["version"]?.asInt == 3 }["appId"].asString
}
