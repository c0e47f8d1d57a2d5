/*
 * Calls the designer market and bundle pack repositories of a BaseViewModel and checks the parsed
 * answers of a content server that runs for the whole class. The server is fed a temporary JSON
 * file and reached through the watchmaker.server system property. Because @BeforeClass runs before
 * JUnit creates any test instance, the property is set before the field's view model and its
 * repositories exist. await turns each RxJava Single into a Result so that a test can read either
 * the success or the error.
 */
package com.nordador.watchmaker.renewal.feature.main.designermarket

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.models.responses.BundleResponse
import com.nordador.watchlib.renewal.data.designermarket.BrandListResponse
import com.nordador.watchlib.renewal.data.designermarket.DmWatchListResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import io.reactivex.Single
import java.io.File
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The designer market's and the bundle pack's calls, through the repositories BaseViewModel makes, against the content server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignerMarketRepositoryTest {

    private val viewModel = BaseViewModel(ApplicationProvider.getApplicationContext())

    /**
     * Polls up to 500 times. Each round idles the main looper so that callbacks posted to it run,
     * then sleeps 10 ms, which gives roughly five seconds plus idle time before giving up.
     */
    private fun <T : Any> await(single: Single<T>): Result<T> {
        var result: Result<T>? = null
        val disposable = single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-local return out of the inline repeat, taken on the first round that finds an
            // answer.
            result?.let { return it }
            Thread.sleep(10)
        }
        // On timeout the subscription is dropped so that a late answer no longer writes into
        // result.
        disposable.dispose()
        throw AssertionError("no answer from the server")
    }

    @Test
    fun aSectionListsItsBrandsAndABrandItsFacesOnSale() {
        // Section sec-1 in the data file has the title Studios and the single market m-1, and both
        // are expected back here.
        val brands: BrandListResponse = await(
            viewModel.designerMarketRepository.requestDesignerMarketBrandList(mapOf("sectionId" to "sec-1"))
        ).getOrThrow()
        assertEquals("Studios", brands.data?.sectionTitle)
        assertEquals(listOf("m-1"), brands.data?.list?.map { it.marketId })

        // Only w-1 carries marketId m-1, so Plain is left out. Sale s-1 is joined to w-1 by its
        // appId, and the brand name Ann Studio comes back as the section title. With one face on
        // page 1, hasNext is false.
        val faces: DmWatchListResponse = await(
            viewModel.designerMarketRepository.requestDesignerMarketWatchList(mapOf("marketId" to "m-1", "page" to 1))
        ).getOrThrow()
        assertEquals(listOf("w-1"), faces.list?.map { it.appId })
        assertEquals("s-1", faces.list?.first()?.watchSell?.watchSellId)
        assertEquals("Ann Studio", faces.sectionTitle)
        assertEquals(false, faces.hasNext)
    }

    @Test
    fun aBundlePackHoldsItsSalesAndAnUnknownOneIsNotFound() {
        // Pack b-1 lists only s-1. The comparisons with == true also hold when the flags are null,
        // so a missing isPurchased passes as not purchased.
        val bundle: BundleResponse = await(viewModel.watchListRepository.requestBundleBox("b-1")).getOrThrow()
        assertEquals("Pack", bundle.bundleBox?.title)
        assertEquals(listOf("s-1"), bundle.bundleBox?.watchSells?.map { it.watchSellId })
        assertFalse(bundle.isPurchased == true)
        assertTrue(bundle.availablePurchase == true)

        // The unknown id fails instead of returning, and the error is Retrofit's HttpException
        // with the status code 404.
        val missing = await(viewModel.watchListRepository.requestBundleBox("nope")).exceptionOrNull()
        assertEquals(404, (missing as HttpException).code())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            val data = File.createTempFile("content", ".json").apply {
                // The temp file is removed when the JVM exits.
                deleteOnExit()
                writeText(
                    """{"users": [{"userId": "u-a", "nickname": "Ann"}],
                        "watches": [{"appId": "w-1", "marketId": "m-1", "authorId": "u-a", "appName": "Orbit", "createdAt": "2024-03-01T00:00:00.000Z"},
                                    {"appId": "w-2", "authorId": "u-a", "appName": "Plain", "createdAt": "2024-03-02T00:00:00.000Z"}],
                        "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Orbit", "currentAmount": 100}],
                        "bundleBoxes": {"b-1": {"title": "Pack", "ids": ["s-1"]}},
                        "designerMarket": {"brands": {"m-1": {"name": "Ann Studio", "image": "/files/a.png"}},
                                           "sections": {"sec-1": {"title": "Studios", "marketIds": ["m-1"]}}}}"""
                )
            }
            // Port 0 makes the OS choose a free port. The socket is closed at once so that the
            // server can bind that port.
            val port = ServerSocket(0).use { it.localPort }
            // The next line runs only after main returns, so the server keeps serving while the
            // tests run.
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
            System.setProperty("watchmaker.server", "http://127.0.0.1:$port/")
        }
    }
}
