/*
 * Builds the common list view model by hand, wiring real ad-removal, billing and likes objects to
 * a Retrofit service aimed at WffTestServer. It then loads the public list and reads the state
 * flow. The test checks that only the free face survives, that its price is the free label and
 * that no further page is reported.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.WffTestServer
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.datastore.UserDataStore
import com.nordador.watchmaker.wff.data.di.retrofit.RetrofitServiceModule
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.repository.LikesRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// the manifest's AnalyticsApplication is not in the build until its Dagger component compiles
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WffCommonListViewModelTest {
    @Test
    fun publicListKeepsFreeFacesAndDropsUnpricedSales() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val model = WffCommonListViewModel(
            context, AdRemovalRepository(UserDataStore(context)),
            RetrofitServiceModule().provideWffService(WffTestServer.retrofit(context)),
            BillingService(context), LikesRepository()
        )
        // The list is loaded after construction, and the state is polled rather than read at once.
        model.init(WffCommonListApiType.PUBLIC)

        // No store answers here, so the face on sale has no price and leaves the list.
        val state = WffTestServer.await({ model.container.stateFlow.value }) { it.wffList.isNotEmpty() && !it.isLoading }
        // The list holds just f-1.
        assertEquals(listOf("f-1"), state.wffList.map { it.watchId })
        assertEquals(context.getString(R.string.wff_item_price_free), state.wffList[0].price)
        // The answer reports no further page.
        assertEquals(false, state.wffHasNext)
    }
}
