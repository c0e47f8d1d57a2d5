/*
 * When invoked, hands the captured coupon to the activity's useCoupon. The argument is ignored,
 * and a null coupon does nothing.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import com.nordador.watchlib.renewal.data.coupon.Coupon

class CouponMainActivityShowSuccessRegisterFaceCouponClosure1x1(
        private val coupon: Coupon?,
        private val activity: CouponMainActivity
): (Any?) -> Unit {
    override fun invoke(p: Any?) {
        coupon?.let { activity.useCoupon(it) }
    }
}
