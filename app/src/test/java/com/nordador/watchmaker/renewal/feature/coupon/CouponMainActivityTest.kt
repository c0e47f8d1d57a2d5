package com.nordador.watchmaker.renewal.feature.coupon

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// J30: the coupon box, as the coupon link opens it: the user's coupons on the usable and used tabs,
// registering a code and using a face coupon, and the server's refusals.
@RunWith(RobolectricTestRunner::class)
class CouponMainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        /** One server for the class: Ann's coupons, a face coupon to register and one for the other platform. */
        private val base by lazy {
            RenewalServer.start(more = """, "coupons": [
            {"code": "FACE-1", "couponTypeId": "ct-face", "type": "PREMIUM_WATCHFACE", "status": "UNREGISTERED",
             "benefit": {"watchSellId": "s-1", "watchfaceInfo": {"title": "Orbit"}}},
            {"code": "PRO-1", "couponTypeId": "ct-pro", "type": "SUBSCRIBE_PREMIUM_MONTH_ONE", "status": "WAITING", "userId": "u-a",
             "activatedDate": "2024-03-01T00:00:00.000Z"},
            {"code": "LITE-1", "couponTypeId": "ct-lite", "type": "SUBSCRIBE_LITE_MONTH_ONE", "status": "EXPIRED", "userId": "u-a",
             "activatedDate": "2023-03-01T00:00:00.000Z"},
            {"code": "IOS-1", "couponTypeId": "ct-ios", "type": "IOS_SUBSCRIBE", "status": "UNREGISTERED"}]""")
        }
    }

    @Before
    fun server() {
        FirebaseHost.start(app)
        System.setProperty("watchmaker.server", base)
        RenewalServer.signIn(app)
    }

    /** The box as the coupon link opens it, once it shows the server's list. */
    private fun couponBox(code: String) = Robolectric.buildActivity(
        CouponMainActivity::class.java, Intent(app, CouponMainActivity::class.java).putExtra("code", code)
    ).setup().get().also { box ->
        WffTestServer.await({ ViewModelProvider(box)[CouponViewModel::class.java].couponListLiveData.value }) { it != null }
    }

    /** The statuses of the box's coupons as the server last listed them, by coupon type id. */
    private fun CouponMainActivity.listed() = ViewModelProvider(this)[CouponViewModel::class.java].couponListLiveData.value!!
        .associate { it.couponTypeId to it.status }

    private fun register(activity: CouponMainActivity) = activity.binding.btnRegisterCoupon.performClick()

    private fun dialog() = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!

    @Test
    fun aLinkedFaceCouponIsRegisteredUsedAndMovesToTheUsedTab() {
        val activity = couponBox("FACE-1")
        assertEquals(mapOf("ct-pro" to "WAITING", "ct-lite" to "EXPIRED"), activity.listed() - "ct-face")

        register(activity)
        val registered = dialog()
        assertEquals(app.getString(R.string.coupon_dialog_register_face_success, "Orbit"), registered.text(R.id.txt_message))
        assertEquals("", activity.binding.etRegisterCoupon.text.toString())

        registered.findViewById<View>(R.id.btn_positive).performClick()
        val used = WffTestServer.await({ RenewalServer.dialog() }) { it != null && it != registered }!!
        assertEquals(app.getString(R.string.coupon_dialog_use_success), used.text(R.id.txt_title))
        assertEquals("Orbit", used.text(R.id.txt_watch_title))
        WffTestServer.await({ activity.listed()["ct-face"] }) { it == "USED" }
    }

    @Test
    fun unknownAndTakenCodesAreRefusedWithTheServersReason() {
        val activity = couponBox("NOPE")
        register(activity)
        assertEquals(app.getString(R.string.coupon_dialog_failed_invalid_code_coupon_message), dialog().text(R.id.txt_message))
        dialog().dismiss()

        activity.binding.etRegisterCoupon.setText(" PRO-1 ")
        register(activity)
        assertEquals(app.getString(R.string.coupon_dialog_failed_coupon_used_coupon_message), dialog().text(R.id.txt_message))
    }

    @Test
    fun aCouponForTheOtherPlatformIsNotRegistered() {
        val activity = couponBox("IOS-1")
        register(activity)
        assertEquals(app.getString(R.string.coupon_dialog_common_failed_ios), dialog().text(R.id.txt_message))
        assertTrue("ct-ios" !in activity.listed())
    }
}
