package com.nordador.watchmaker.activities

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer home (J10): its menu changes the page, and a page for members asks a signed-out user to sign in. */
@RunWith(RobolectricTestRunner::class)
class DrawerHomeActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        WffTestServer.retrofit(app)
    }

    @Test
    fun menuOpensNewsAndFaqAndAsksToSignInForUserRequests() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.findViewById<NavigationView>(R.id.navigation).menu
        menu.performIdentifierAction(R.id.nav_news_faq, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home.navNewsAndFaqFragment.isAdded && !home.navNewsAndFaqFragment.isHidden)

        menu.performIdentifierAction(R.id.nav_user_request, 0)
        assertEquals(com.nordador.watchmaker.renewal.feature.login.LoginActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }
}
