/*
 * Each test builds a fresh create menu in Robolectric against the local renewal server, clicks one
 * kind tile and reads the intent the menu started. For the signed-in case it then builds the
 * target screen from that intent to check the next step. Firebase and the server start before
 * every test. Signing in has to happen before the menu is built, because the signed-out menu
 * answers a pick with the login screen instead of an editor.
 */
package com.nordador.watchmaker.renewal.feature.main.create

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.CreateWatchActivity
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The create menu opens the editor of the picked kind; signed out it asks for the sign-in first
@RunWith(RobolectricTestRunner::class)
class CreateWatchMenuActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start()
    }

    private fun menu() = Robolectric.buildActivity(CreateWatchMenuActivity::class.java).setup().get()

    /**
     * Clicks the tile and returns the intent it started. Robolectric's nextStartedActivity removes
     * the intent it hands back, so each started screen is seen once.
     */
    private fun CreateWatchMenuActivity.pick(id: Int): Intent {
        findViewById<View>(id).performClick()
        // await re-reads the lambda until the predicate holds and returns that value, so the
        // intent is caught whenever the menu starts it, not only right after the click.
        return WffTestServer.await({ shadowOf(this).nextStartedActivity }) { it != null }
    }

    @Test
    fun signedInThePickedKindOpensItsEditor() {
        RenewalServer.signIn(app)
        val menu = menu()
        // no watch chosen yet: the motion watch first asks for the device
        val motion = menu.pick(R.id.layout_motion_watch)
        assertEquals(MotionWatchSelectDeviceActivity::class.java.name, motion.component!!.className)
        // Built from the very intent the menu sent, so the device screen gets the menu's extras.
        val device = Robolectric.buildActivity(MotionWatchSelectDeviceActivity::class.java, motion).setup().get()
        device.findViewById<View>(R.id.tv_go_to_connect_guide).performClick()
        // The connect guide link of the device screen opens a web page screen.
        assertEquals(WebViewActivity::class.java.name, shadowOf(device).nextStartedActivity.component!!.className)
        // a new menu: the first one waits to come back to the front before it starts another screen
        val digital = menu().pick(R.id.layout_digital)
        assertEquals(CreateWatchActivity::class.java.name, digital.component!!.className)
        val editor = Robolectric.buildActivity(CreateWatchActivity::class.java, digital).setup().get()
        // The expected address is built from the build's own web base, so only the create path and
        // createType=1 for the digital pick are under test.
        assertEquals(APIConsts.BASE_URL_WEBVIEW + "create?createType=1", shadowOf(editor.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun signedOutThePickAsksForTheSignIn() {
        // No signIn here, so the analog pick leads to the login.
        val login = menu().pick(R.id.layout_analog)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }
}
