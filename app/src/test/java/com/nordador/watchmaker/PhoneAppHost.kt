package com.nordador.watchmaker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.wearable.WearableHub
import com.nordador.watchmaker.renewal.feature.onboarding.OnBoardingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * Starts the phone app here (not a test; run it by name):
 *   mvn -B -ntp -pl app -am test -Dtest=PhoneAppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dphone.watch=v6]
 * Uses the content server at `watchmaker.server` (default http://127.0.0.1:8787/), starting it in-process on the
 * data file `phone.data` (default stubs/server/data/sample.json) when none answers there. With `phone.watch=v6` a
 * watch with the v6 capability is connected through the data-layer stand-in. Opens the launcher activity of the
 * manifest, then the home it starts (on a first start through the onboarding, which it prints and skips), and
 * prints the texts each shows (of a web view, the page it loaded).
 */
@RunWith(RobolectricTestRunner::class)
class PhoneAppHost {

    @Test
    fun run() {
        println("content server: ${startServer()}")
        val app = RuntimeEnvironment.getApplication()
        FirebaseHost.start(app)
        if (System.getProperty("phone.watch") == "v6") {
            WearableHub.get().addNode("watch-1", "Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        }
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0).first()
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name) as Class<Activity>).setup().get()
        println("${launcher.activityInfo.name} shows: ${texts(splash.window.decorView)}")
        var next = idleUntil { shadowOf(app).nextStartedActivity }
        if (next.component!!.className == OnBoardingActivity::class.java.name) {
            // the first start shows the onboarding: print it, then skip it as a user would
            val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
            println("${onBoarding.javaClass.name} shows: ${texts(onBoarding.window.decorView)}")
            onBoarding.findViewById<View>(R.id.txt_skip).performClick()
            next = idleUntil { shadowOf(app).nextStartedActivity }
        }
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // the home fills from the server: print what it shows once that has stayed the same for two seconds
        var shown = emptyList<String>()
        var same = 0
        idleUntil { texts(home.window.decorView).let { if (it == shown) same++ else { shown = it; same = 0 } }; shown.takeIf { same > 100 } }
        println("${home.javaClass.name} shows: $shown")
    }

    private fun <T> idleUntil(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }

    /** The visible texts of the views, and of the Compose nodes inside them. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        view is WebView -> listOfNotNull(shadowOf(view).lastLoadedUrl)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semantics(it) }

    private fun startServer(): String {
        val base = System.getProperty("watchmaker.server") ?: "http://127.0.0.1:8787/"
        if (runCatching { URL(base + "api/required-values").readText() }.isSuccess) return base
        val data = System.getProperty("phone.data") ?: "../stubs/server/data/sample.json"
        val port = URL(base).port.takeIf { it > 0 } ?: 8787
        server.ContentServer.main(arrayOf("--port", "$port", "--data", File(data).absolutePath))
        System.setProperty("watchmaker.server", base)
        return base
    }
}
