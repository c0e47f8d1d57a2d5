/*
 * Each test starts Firebase and an unseeded renewal server before building the remove-ads screen.
 * The first signs in, taps refresh and polls the snackbar text until the failure message appears.
 * The second stores a signed-in account flagged as ad-free in preferences before the screen is
 * built, so the screen reads it at creation. purchaseButton builds the screen, lets its
 * main-looper work run and returns the purchase button.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Without Google Play the remove-ads item has no price, so the screen offers nothing to buy, and
// asking the store for outstanding payments fails; an account whose ads are off (set here by the test) sees the done state.
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // Started with no seeded balance or extra data.
        RenewalServer.start()
    }

    private fun purchaseButton(): Button {
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        // An await whose condition is already true, used only for the looper idling it performs,
        // not to wait for a state.
        WffTestServer.await({ Unit }) { true }
        return activity.findViewById(R.id.btn_purchase)
    }

    @Test
    fun withoutPlayNothingIsSoldAndTheRefreshFails() {
        // The refresh needs a signed-in account to ask about.
        RenewalServer.signIn(app)
        val activity = Robolectric.buildActivity(RemoveAdsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.txt_refresh).performClick()
        // The snackbar text view is null until a snackbar is shown, so the check polls until the
        // text matches.
        WffTestServer.await({ activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() }) {
            it == app.getString(R.string.msg_fail_to_refresh_outstanding_payment)
        }
        // With no price the purchase button stays hidden.
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.btn_purchase).visibility)
    }

    @Test
    fun anAccountWithoutAdsSeesThemRemoved() {
        // apply sets isRemovedAds on the signed-in account before it is stored, so the screen is
        // built with it already set.
        PreferenceUtil.instance(app).setAccount(RenewalServer.signIn(app).apply { isRemovedAds = true })
        val button = purchaseButton()
        assertEquals(app.getString(R.string.activity_removed_ads_btn_text), button.text.toString())
        // In the done state the button has no click listener, so tapping it buys nothing.
        assertEquals(null, shadowOf(button).onClickListener)
    }
}
