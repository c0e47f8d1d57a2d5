/*
 * Tests the point store against the local server. The server starts with a 500-point balance, two
 * point items for different stores, and two faces on sale for 200 and 400 points. shownBalance
 * opens InAppPurchaseActivity and reads the balance text once it is filled in. buy calls the
 * premium-watch purchase API directly and returns its error, or null on success. Within a test,
 * each successful buy lowers the server's balance, and the next shownBalance reads the lower
 * value.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

// The point store shows the server's balance and point items; points bought with Google Play
// end unpaid here (no store), while points spent on a face come off the data file's balance.
@RunWith(RobolectricTestRunner::class)
class InAppPurchaseActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start(
            points = 500,
            more = """, "payments": [{"paymentId": "p-1", "store": "google-play-v4", "storeProductId": "point_300", "amount": 300, "bonusAmount": 30},
                         {"paymentId": "p-2", "store": "one-store", "storeProductId": "point_300", "amount": 300}],
                       "watches": [{"appId": "w-1", "authorId": "u-a", "title": "Orbit"}, {"appId": "w-2", "authorId": "u-a", "title": "Tide"}],
                       "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "currentAmount": 200}, {"watchSellId": "s-2", "appId": "w-2", "currentAmount": 400}]"""
        )
    }

    /**
     * A fresh activity is built on each call, so the balance is fetched again rather than read
     * from an earlier screen.
     */
    private fun shownBalance(): String {
        val activity = Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get()
        return WffTestServer.await({ activity.findViewById<TextView>(R.id.my_point).text.toString() }) { it.isNotEmpty() }
    }

    private fun buy(watchSellId: String): Throwable? {
        var outcome: Any? = null
        // Both the value and the error go into outcome, so the wait ends on either one.
        MrTimeAPIController.instance.requestPurchasePremiumWatch(watchSellId).subscribe({ outcome = it }, { outcome = it })
        // A success value is not a Throwable, so the safe cast turns it into null.
        return WffTestServer.await({ outcome }) { it != null } as? Throwable
    }

    @Test
    fun theStoreShowsTheBalanceAndAFacePaidInPointsComesOffIt() {
        RenewalServer.signIn(app)
        // The seeded 500 points are shown through the point amount format string.
        assertEquals(app.getString(R.string.inapp_point_amount_text, "500"), shownBalance())
        // without Google Play the point items cannot be sold: the store says so and closes
        WffTestServer.await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.store_error) }

        // Sale s-1 costs 200, so 500 - 200 leaves the 300 shown next.
        assertEquals(null, buy("s-1"))
        assertEquals(app.getString(R.string.inapp_point_amount_text, "300"), shownBalance())
    }

    @Test
    fun theServersPointItemsAreThoseOfTheAppsStoreAndThereIsNoPaymentYet() {
        RenewalServer.signIn(app)
        val model = InAppPurchaseViewModel(app)
        // Only google-play-v4 items are requested, so of p-1 and p-2 the one-store item p-2 is
        // left out.
        model.getAvailableInAppList("google-play-v4", true) { throw it }
        model.getUserPaymentsCount { throw it }
        val items = WffTestServer.await({ model.getInAppLiveData().value }) { it != null }!!.body()!!.payments
        assertEquals(listOf("p-1"), items.map { it.paymentId })
        // The item's amount plus its bonus: 300 + 30 = 330.
        assertEquals(330, items[0].amount + items[0].bonusAmount)
        // The payment count is 0 because this user has made no payment.
        assertEquals(0, WffTestServer.await({ model.getInAppCountLiveData().value }) { it != null }!!.body()!!.count)
    }

    @Test
    fun tooFewPointsBuyNothingAndSignedOutTheStoreCloses() {
        RenewalServer.signIn(app)
        assertEquals(null, buy("s-1"))
        // After s-1 only 300 points remain, which is less than s-2's 400. The server answers HTTP
        // 400, and the balance stays at 300.
        assertEquals(400, (buy("s-2") as HttpException).code())
        assertEquals(app.getString(R.string.inapp_point_amount_text, "300"), shownBalance())

        // setAccount is called with no account, which leaves no user signed in, and the store then
        // finishes as soon as it starts.
        PreferenceUtil.instance(app).setAccount()
        assertTrue(Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get().isFinishing)
    }
}
