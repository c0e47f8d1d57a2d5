/*
 * Checks how SubsState answers plan questions from two sources: a store response built by the
 * store helper, and a coupon response whose Coupon type names the plan. Each test sets only one
 * source and asserts which plan predicates hold. A change to how product ids or coupon types map
 * to plans shows up here.
 */
package com.nordador.watchlib.renewal.data.subs

import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.data.coupon.Coupon
import com.nordador.watchlib.renewal.data.coupon.CouponSubsInfoResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Which plan the user holds, from the store's check and from a redeemed coupon.
@RunWith(RobolectricTestRunner::class)
class SubsStateTest {
    /**
     * Builds a store response where the overall active flag and its single device entry always
     * carry the same value, so a test can't make them disagree.
     */
    private fun store(productId: String, active: Boolean) =
        StoreSubsInfoResponse(active, listOf(DeviceSubsInfo("google-play", productId, isActive = active)))

    @Test
    fun activeStoreSubscriptionGivesItsPlanOnly() {
        val pro = SubsState(storeSubsInfoResponse = store("flik_pro_year", true))
        assertTrue(pro.isProYear() && pro.isProSubs() && pro.isSendSubs && pro.isSubsAny())
        assertFalse(pro.isPlusSubs() || pro.isLiteSubs() || pro.isAdFree())

        val adFree = SubsState(storeSubsInfoResponse = store("flik_ad_free_month", true))
        assertTrue(adFree.isAdFree() && adFree.isSubsAny())
        assertFalse(adFree.isSendSubs)
    }

    @Test
    fun lapsedSubscriptionOrNothingGivesNoPlan() {
        assertFalse(SubsState(storeSubsInfoResponse = store("flik_pro_month", false)).isSubsAny())
        assertFalse(SubsState().isSubsAny())
        assertFalse(SubsState().isSendSubs)
    }

    @Test
    fun couponGivesThePlanWithoutAStoreSubscription() {
        val lite = SubsState(couponSubsInfoResponse = CouponSubsInfoResponse(coupon = Coupon(type = "SUBSCRIBE_LITE_MONTH_ONE")))
        assertTrue(lite.isLiteSubs() && lite.isCouponSubs() && lite.isSendSubs)
        assertFalse(lite.isProSubs())

        val plus = CouponSubsInfoResponse(coupon = Coupon(type = "SUBSCRIBE_PLUS_MONTH_ONE"))
        assertTrue(plus.isCouponSubsAny() && SubsState(couponSubsInfoResponse = plus).isPlusSubs())
        // A plus coupon passes isCouponSubsAny and gives the plus plan, yet isCouponSubs must be
        // false, so the two coupon checks accept different sets of types.
        assertFalse(plus.isCouponSubs())

        val face = SubsState(couponSubsInfoResponse = CouponSubsInfoResponse(coupon = Coupon(type = "PREMIUM_WATCHFACE")))
        assertFalse(face.isCouponSubs() || face.isSubsAny() || face.couponSubsInfoResponse!!.isCouponSubsAny())
    }
}
