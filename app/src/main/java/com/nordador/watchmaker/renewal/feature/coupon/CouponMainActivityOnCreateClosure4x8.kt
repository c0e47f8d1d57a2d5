/*
 * Handles a successful coupon use by logging analytics, refreshing the coupon list through the
 * view model, and then asking the activity to show the used face coupon.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import co.ab180.airbridge.Airbridge

import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

class CouponMainActivityOnCreateClosure4x8(
        private val model: CouponViewModel,
        private val activity: CouponMainActivity
): (CouponResponse?) -> Unit {
    override fun invoke(response: CouponResponse?) {
        // Both analytics events are sent only when a couponTypeId is present. The list refresh
        // below happens either way.
        response?.coupon?.couponTypeId?.let {
            val param = HashMap<String, String>()
            param["coupon_type_id"] = it
            FBSendEvent.getInstance().sendEvent(
                    "coupon_use_success",
                    param
            )
            Airbridge.trackEvent("ab_coupon_use_success", it)
        }

        model.requestGetCouponList()

        // The `!!` requires a non-null response: a null one throws here, after the refresh has
        // already been requested.
        response!!.coupon?.let {

            activity.showUseFaceCoupon(true, it.benefit?.watchfaceInfo?.title, it.benefit?.watchfaceInfo?.getPreview(), couponTypeId = it.couponTypeId)
        }
    }
}
