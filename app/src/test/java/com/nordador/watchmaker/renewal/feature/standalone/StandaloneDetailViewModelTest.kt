/*
 * This test needs no Firebase host. It runs server.ContentServer in the same JVM on a free port
 * with its own JSON data, and signs in over a plain HttpURLConnection. The server address is
 * passed through the system property watchmaker.server. The account returned by POST api/session
 * is stored through PreferenceUtil before the view model is built. The view model answers through
 * LiveData, so await idles the main looper and polls until a value appears. The three watches
 * cover the coupon states: one coupon left, none left, and coupons not used.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.renewal.feature.standalone.StandaloneDetailViewModel.LayoutCoupon
import com.nordador.watchmaker.renewal.feature.standalone.StandaloneDetailViewModel.RequestCouponResult
import com.nordador.watchmaker.utils.PreferenceUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A standalone watch's coupon area follows the server's coupon state
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandaloneDetailViewModelTest {
    companion object {
        /**
         * Lazy, so the server starts on first use and is reused afterwards. State such as an
         * issued coupon therefore carries over to later uses.
         */
        private val base: String by lazy {
            val data = File.createTempFile("standalone", ".json").apply {
                deleteOnExit()
                writeText(
                    """{"users": [{"userId": "u-a", "nickname": "Ann", "email": "ann@example.test", "password": "pw"}],
                        "standalone": {"title": "Apps", "watches": [
                          {"standaloneWatchId": "s-1", "slug": "one", "title": "One", "useCoupon": true, "coupons": ["CODE-1"]},
                          {"standaloneWatchId": "s-2", "slug": "two", "title": "Two", "useCoupon": true, "coupons": []},
                          {"standaloneWatchId": "s-3", "slug": "three", "title": "Three", "useCoupon": false}]}}"""
                )
            }
            // Binding port 0 makes the OS pick a free port. The socket is closed before the server
            // is given that port.
            val port = ServerSocket(0).use { it.localPort }
            // main has to return after starting, because the lazy block goes on to yield the base
            // URL.
            server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
            "http://127.0.0.1:$port/"
        }
    }

    private lateinit var viewModel: StandaloneDetailViewModel

    @Before
    fun setUp() {
        // Set before the view model is built, so the view model reads this server's address.
        System.setProperty("watchmaker.server", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connection = URL(base + "api/session").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // These credentials match the single user in the data file.
        connection.outputStream.use { it.write("""{"email": "ann@example.test", "password": "pw"}""".toByteArray()) }
        // The session response body is parsed as an AccountModel and stored as the signed-in
        // account.
        PreferenceUtil.instance(app).setAccount(connection.inputStream.reader().use { Gson().fromJson(it, AccountModel::class.java) })
        viewModel = StandaloneDetailViewModel(app)
    }

    /**
     * Runs up to 500 rounds of idle followed by a 10 ms sleep, so about 5 s plus work time. Idling
     * runs work posted to the main thread, such as LiveData values posted from background threads.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null value ends the wait; LiveData holding null counts as no answer yet.
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the server")
    }

    @Test
    fun couponIsIssuedOnceThenShownAsGenerated() {
        // s-1 has useCoupon true and one coupon, CODE-1, so generating a coupon is offered.
        viewModel.getStandaloneDetail("s-1")
        assertEquals(LayoutCoupon.PossibleGenerate, await { viewModel.layoutCouponLiveData.value })
        // Cleared so that the next await waits for the answer to generateCoupon instead of
        // returning the stale PossibleGenerate.
        viewModel.layoutCouponLiveData.value = null
        viewModel.generateCoupon("s-1")
        assertEquals(LayoutCoupon.AlreadyGenerated("CODE-1"), await { viewModel.layoutCouponLiveData.value })
        // A second request on the same watch reports already generated. That answer goes to
        // requestCouponResultLiveData, not the layout.
        viewModel.generateCoupon("s-1")
        assertEquals(RequestCouponResult.AlreadyGenerated, await { viewModel.requestCouponResultLiveData.value })
    }

    @Test
    fun noCouponsLeftIsExhausted() {
        // Looked up by the slug two rather than the id. s-2 has useCoupon true but an empty coupon
        // list.
        viewModel.getStandaloneDetail("two")
        assertEquals(LayoutCoupon.Exhausted, await { viewModel.layoutCouponLiveData.value })
        viewModel.generateCoupon("s-2")
        assertEquals(RequestCouponResult.Exhausted, await { viewModel.requestCouponResultLiveData.value })
    }

    @Test
    fun watchWithoutCouponsHidesTheArea() {
        // s-3 has useCoupon false and no coupons field.
        viewModel.getStandaloneDetail("s-3")
        assertEquals(LayoutCoupon.Hidden, await { viewModel.layoutCouponLiveData.value })
    }
}
