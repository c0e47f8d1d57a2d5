/*
 * Handles an OS-specific failure when registering a coupon. It logs the failure to two analytics
 * services when a coupon type id exists, shows a one-button failure dialog, and clears the wait
 * indicator.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import co.ab180.airbridge.Airbridge

import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem

class CouponMainActivityRegisterBtnClickClosure2x1(private val activity: CouponMainActivity): (CouponResponse?) -> Unit {

    override fun invoke(response: CouponResponse?) {
        // Analytics are skipped when the response, its coupon or its couponTypeId is null. The
        // dialog and progress handling below still run.
        response?.coupon?.couponTypeId?.let {
            val param = HashMap<String, String>()
            param["coupon_type_id"] = it
            FBSendEvent.getInstance().sendEvent(
                    "coupon_register_failed_os",
                    param
            )
            Airbridge.trackEvent("ab_coupon_register_failed_os", it)
        }

        CommonDialog.showBasicDialog(
                activity,
                CommonDialogItem().apply {
                    this.message = activity.getString(R.string.coupon_dialog_common_failed_ios)
                    this.positiveButtonText = activity.getString(R.string.msg_permission_btn)
                }
        )

        // The progress indicator is hidden on every call, even when nothing could be logged, so
        // the screen is never left waiting.
        activity.hideWaitProgress()
    }
}
