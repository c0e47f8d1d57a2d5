package com.nordador.watchmaker.renewal.feature.billing

import android.app.Application
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Without Google Play the store cannot be reached: billing does not come up, and a purchase
// fails with the store's code while nothing is credited.
// The manifest's AnalyticsApplication is not in the build until its Dagger component compiles.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingViewModelTest {

    @Test
    fun withoutGooglePlayNothingCanBeBought() {
        val viewModel = BillingViewModel(RuntimeEnvironment.getApplication())
        viewModel.initViewModel()
        val answer = WffTestServer.await({ viewModel.initLiveData.value }) { it != null }
        assertNotEquals(BillingResponseCode.OK, answer)

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        viewModel.requestPurchase(activity, BillingModel(AvailableInAppModel().apply { storeProductId = "point_300" }))
        assertEquals(BillingResponseCode.ITEM_UNAVAILABLE, viewModel.purchaseFailLibLiveData.value)
        assertNull(viewModel.purchaseSuccessProductIdLiveData.value)
    }
}
