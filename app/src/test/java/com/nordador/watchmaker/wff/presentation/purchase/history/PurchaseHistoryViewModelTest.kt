package com.nordador.watchmaker.wff.presentation.purchase.history

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitServiceModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// the manifest's AnalyticsApplication is not in the build until its Dagger component compiles
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseHistoryViewModelTest {
    @Test
    fun aConfirmedPurchaseIsListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = RetrofitServiceModule().providePurchaseService(WffTestServer.retrofit(context))
        PreferenceUtil.instance(context).setAccount(WffTestServer.signIn())
        runBlocking {
            val receipt = service.requestPostPurchasePrepare(mapOf("watchId" to "f-2")).data
            service.requestPostPurchaseConfirm(
                mapOf("receiptId" to receipt.receiptId!!, "productId" to "wff.tide", "purchaseToken" to "token-1")
            )
        }

        val model = PurchaseHistoryViewModel(service)
        val state = WffTestServer.await({ model.container.stateFlow.value }) { it.wffPurchaseHistoryList.isNotEmpty() }
        assertEquals(listOf("wff.tide"), state.wffPurchaseHistoryList.map { it.storeId })
        assertEquals("Tide", state.wffPurchaseHistoryList[0].item?.title)
        assertFalse(state.listHasNext)
    }
}
