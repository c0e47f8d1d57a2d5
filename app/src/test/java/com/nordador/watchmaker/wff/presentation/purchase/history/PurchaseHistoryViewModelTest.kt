package com.nordador.watchmaker.wff.presentation.purchase.history

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.WffTestServer
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitModule
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitServiceModule
import com.nordador.watchmaker.wff.data.retrofit.NetworkException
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
    fun aPaidPurchaseIsListedAndAStorePurchaseIsRefused() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ComposeNodes.serve("""{"faces": ${ComposeNodes.FACES}, "history": [${ComposeNodes.TIDE_BOUGHT}]}""")
        ComposeNodes.signIn(context)
        val service = RetrofitServiceModule().providePurchaseService(
            RetrofitModule().provideRetrofitTimeflikUrl(RetrofitModule().provideOkHttpDefaultClient(context)))
        // the store's token can't be verified here: the server refuses the purchase and lists nothing new
        val refused = runBlocking {
            val receipt = service.requestPostPurchasePrepare(mapOf("watchId" to "f-tide")).data
            runCatching { service.requestPostPurchaseConfirm(mapOf("receiptId" to receipt.receiptId!!, "productId" to "wff.tide", "purchaseToken" to "token-1")) }
        }
        assertEquals(402, (refused.exceptionOrNull() as NetworkException).code)

        val model = PurchaseHistoryViewModel(service)
        val state = WffTestServer.await({ model.container.stateFlow.value }) { it.wffPurchaseHistoryList.isNotEmpty() }
        assertEquals(listOf("wff.tide"), state.wffPurchaseHistoryList.map { it.storeId })
        assertEquals("Tide", state.wffPurchaseHistoryList[0].item?.title)
        assertFalse(state.listHasNext)
    }
}
