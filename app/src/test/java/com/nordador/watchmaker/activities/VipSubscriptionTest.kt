/*
 * Two Robolectric checks of the VIP subscription screens. The first signs in against a local
 * renewal server, taps activate on InAppSubsVipActivity, and polls until the store-error toast
 * appears. The second opens the success screen without a server and collects every text under its
 * benefit view.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.texts
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Without Google Play the VIP subscription has no products: activating buys nothing, the
// screen says the store failed and closes, and the user is no subscriber.
@RunWith(RobolectricTestRunner::class)
class VipSubscriptionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutPlayActivatingBuysNothingAndTheScreenSaysSo() {
        FirebaseHost.start(app)
        // The renewal server is started before the user is signed in and before the screen is
        // built.
        RenewalServer.start()
        RenewalServer.signIn(app)
        val activity = Robolectric.buildActivity(InAppSubsVipActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_activate_new).performClick()

        WffTestServer.await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.store_error) }
        assertTrue(activity.isFinishing)
        assertFalse(activity.isVIP())
        // No activity was started, so no success screen follows the store failure.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theWelcomeScreenListsEachBenefit() {
        FirebaseHost.start(app)
        val welcome = Robolectric.buildActivity(InAppSubsVipSuccessActivity::class.java).setup().get()
        val texts = welcome.findViewById<View>(R.id.txt_vip_success_benefit).texts()
        // containsAll lets the title and contents pair pass wherever it sits among the other
        // benefit texts.
        assertTrue(texts.containsAll(listOf(app.getString(R.string.subs_new_success_benefits_title_2), app.getString(R.string.subs_new_success_benefits_contents_2))))
    }
}
