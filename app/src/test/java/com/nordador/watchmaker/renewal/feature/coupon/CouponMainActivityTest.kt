package com.nordador.watchmaker.renewal.feature.coupon

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.wff.WffTestServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The coupon box (from my page or a coupon link) lists the user's coupons from the server and
// registers a code, a face coupon's "use now" giving its face as bought; a code the server does not know, or one already
// taken, is refused with its message.
@RunWith(RobolectricTestRunner::class)
class CouponMainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start(more = """, "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Nova", "images": {}}],
            "watchSells": [{"watchSellId": "s-1", "appId": "w-1", "title": "Nova", "currentAmount": 300, "originalAmount": 300, "sellTypes": ["POINT"]}],
            "coupons": [
            {"code": "PRO-1", "couponTypeId": "ct-1", "type": "SUBSCRIBE_PREMIUM_MONTH_ONE", "status": "WAITING", "userId": "u-a"},
            {"code": "LITE-0", "couponTypeId": "ct-0", "type": "SUBSCRIBE_LITE_MONTH_ONE", "status": "USED", "userId": "u-a"},
            {"code": "FACE-1", "couponTypeId": "ct-2", "type": "PREMIUM_WATCHFACE", "status": "UNREGISTERED",
             "benefit": {"watchSellId": "s-1", "watchfaceInfo": {"title": "Nova"}}}]""")
        token = RenewalServer.signIn(app).instantToken
    }

    private var token: String? = null

    /** The server's answer on a sale, as the signed-in user sees it. */
    private fun sale(id: String) = (URL(System.getProperty("watchmaker.server") + "api/watch-sells/$id").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("X-Instant-Token", token) }.inputStream.reader().use { it.readText() }

    /** The box as a coupon link opens it (the link's code typed in). */
    private fun box(code: String? = null) =
        Robolectric.buildActivity(CouponMainActivity::class.java, Intent(app, CouponMainActivity::class.java).putExtra("code", code)).setup().get()

    private fun CouponMainActivity.coupons() = ViewModelProvider(this)[CouponViewModel::class.java].couponListLiveData

    private fun CouponMainActivity.register(code: String): String {
        findViewById<EditText>(R.id.et_register_coupon).setText(code)
        findViewById<View>(R.id.btn_register_coupon).performClick()
        return WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!.text(R.id.txt_message)
    }

    @Test
    fun theBoxListsTheUsersCouponsRegistersALinksCodeAndRefusesUnknownOrTakenOnes() {
        val activity = box("FACE-1")
        assertEquals(listOf("ct-1", "ct-0"), WffTestServer.await({ activity.coupons().value }) { it != null }!!.map { it.couponTypeId })

        activity.findViewById<View>(R.id.btn_register_coupon).performClick()
        val dialog = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!
        assertEquals(app.getString(R.string.coupon_dialog_register_face_success, "Nova"), dialog.text(R.id.txt_message))
        // the list is asked for again and now holds the face coupon, waiting to be used
        val list = WffTestServer.await({ activity.coupons().value!! }) { it.size == 3 }
        assertEquals("WAITING", list.first { it.couponTypeId == "ct-2" }.status)
        // using it now gives its face as bought
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        WffTestServer.await({ RenewalServer.dialog()?.text(R.id.txt_message) }) { it == app.getString(R.string.coupon_dialog_given_watch_faces) }
        assertTrue(sale("s-1").contains("\"purchased\":true"))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        // a code the server does not know, then one already registered
        assertEquals(app.getString(R.string.coupon_dialog_failed_invalid_code_coupon_message), activity.register("NOPE"))
        RenewalServer.dialog()!!.dismiss()
        assertEquals(app.getString(R.string.coupon_dialog_failed_coupon_used_coupon_message), activity.register("PRO-1"))
    }
}
