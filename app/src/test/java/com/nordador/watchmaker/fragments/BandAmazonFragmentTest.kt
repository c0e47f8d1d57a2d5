/*
 * Hosts BandAmazonFragment in a bare, themed AppCompatActivity and checks which URL its WebView
 * loads, and that the toolbar's first child closes the activity. show sets the theme before setup
 * and then adds the fragment to the content view synchronously, so its views exist by the time
 * show returns.
 */
package com.nordador.watchmaker.fragments

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BandAmazonFragmentTest {

    private fun show(fragment: BandAmazonFragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so it is in place when the
        // activity's views are built.
        val activity = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun loadsTheUrlItIsGivenElseTheStorePage() {
        // A url argument takes the place of the default page.
        val given = BandAmazonFragment().apply { arguments = bundleOf("url" to "http://127.0.0.1:8787/web/strap/7") }
        val withUrl = show(given)
        assertEquals("http://127.0.0.1:8787/web/strap/7", shadowOf(withUrl.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        val plain = show(BandAmazonFragment())
        // With no arguments, the fragment loads BASE_URL_WEBVIEW followed by band.
        assertEquals(APIConsts.BASE_URL_WEBVIEW + "band", shadowOf(plain.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun closeFinishesTheActivityItFills() {
        val activity = show(BandAmazonFragment())

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The test takes the toolbar's first child as the close control, so it depends on that
        // child order.
        toolbar.getChildAt(0).performClick()

        assertTrue(activity.isFinishing)
    }
}
