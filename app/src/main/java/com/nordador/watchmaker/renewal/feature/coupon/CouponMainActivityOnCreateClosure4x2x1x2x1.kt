/*
 * Shows a snackbar after a coupon result, but only for coupons whose provider is
 * "GALAXY_WATCH_6_EXCLUSIVE" and whose type is not SUBSCRIBE_ORIGINAL_YEAR_ONE. Its button opens
 * the purchased watch-face list for the stored account and closes the coupon screen.
 */
package com.nordador.watchmaker.renewal.feature.coupon

import android.content.Intent

import com.nordador.watchlib.renewal.data.coupon.BaseCouponType
import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.renewal.feature.watches.WatchList2ColumnActivity
import com.nordador.watchmaker.utils.PreferenceUtil

class CouponMainActivityOnCreateClosure4x2x1x2x1(
        private val couponResponse: CouponResponse,
        private val activity: CouponMainActivity
): (Any?) -> Unit {
    /**
     * The argument is ignored. The decision rests only on the captured couponResponse, so a
     * missing coupon makes both sides of the condition fail and nothing is shown.
     */
    override fun invoke(p1: Any?) {
        if (couponResponse.coupon?.provider == "GALAXY_WATCH_6_EXCLUSIVE" && couponResponse.coupon?.type != BaseCouponType.SUBSCRIBE_ORIGINAL_YEAR_ONE.name) {
            CustomMessage.showSnackBar(
                    activity,
                    activity.binding.root,
                    CustomSnackBarItem().apply {
                        content = activity.getString(R.string.coupon_dialog_given_watch_faces)
                        btnText = activity.getString(R.string.coupon_dialog_btn_go_to_owned_watch_faces)
                        // The account is read when the button is tapped, not when the snackbar is
                        // built. A null account passes the string "null" as userId. finish() runs
                        // after startActivity so the coupon screen leaves the back stack.
                        btnOnClick = {
                            val accountInfo = PreferenceUtil.instance(activity.applicationContext).account
                            val intent = Intent(activity, WatchList2ColumnActivity::class.java)
                            intent.putExtra("userId", accountInfo?.userId.toString())
                            intent.putExtra("type", "purchased")
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        duration = 0
                    }
            )
        }
    }
}
