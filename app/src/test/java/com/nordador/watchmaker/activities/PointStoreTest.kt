/*
 * Checks the old point store, InAppPurchaseActivity, against a content server seeded with 500
 * points and two payments for point_300 from different stores. Signed in, the store must first
 * show the balance, then the store_error toast, and then finish. A separately built
 * InAppPurchaseViewModel is then asked for the product list. Signed out, the store must already be
 * finishing when setup returns.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.InAppPurchaseViewModel
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The old point store: the balance and the point products come from the server; Google Play
// is not there, so its billing setup fails, the store says so and closes: nothing is bought.
@RunWith(RobolectricTestRunner::class)
class PointStoreTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // Both payments use the same storeProductId but different stores, and only the
        // google-play-v4 one may reach the model's list.
        RenewalServer.start(
            points = 500,
            more = """, "payments": [{"paymentId": "p-1", "store": "google-play-v4", "storeProductId": "point_300", "amount": 300},
                         {"paymentId": "p-2", "store": "one-store", "storeProductId": "point_300", "amount": 300}]"""
        )
    }

    @Test
    fun theStoreShowsTheBalanceAndTheServersProductsButWithoutPlayItClosesUnpaid() {
        RenewalServer.signIn(app)
        val activity = Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get()
        // The balance text is awaited until it is non-empty, then it must equal the seeded 500.
        assertEquals("500", WffTestServer.await({ activity.findViewById<TextView>(R.id.txt_user_point).text.toString() }) { it.isNotEmpty() })
        WffTestServer.await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.store_error) }
        // Checked right after the toast, with no further wait.
        assertTrue(activity.isFinishing)

        val model = InAppPurchaseViewModel()
        model.getAvailableInAppList(activity)
        // p-2, the one-store payment, must be absent, so the list holds only p-1.
        assertEquals(listOf("p-1"), WffTestServer.await({ model.inAppLiveData.value }) { it != null }!!.payments.map { it.paymentId })
    }

    @Test
    fun signedOutTheStoreCloses() {
        // There is no wait here: the store must finish within setup.
        assertTrue(Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get().isFinishing)
    }
}
