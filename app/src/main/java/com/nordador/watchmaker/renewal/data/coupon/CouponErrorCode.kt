/*
 * Maps each coupon failure code to the string resource shown as its dialog message. Some codes
 * share a message: INVALID_COUPON reuses the invalid-code text, and ALREADY_REGISTERED_COUPON
 * reuses the used-coupon text.
 */
package com.nordador.watchmaker.renewal.data.coupon

import com.nordador.watchmaker.R

enum class CouponErrorCode(val messageResId: Int) {
    ALREADY_USING_SUBSCRIBE_COUPON(R.string.coupon_dialog_failed_already_subs_coupon_message),
    COUPON_USED(R.string.coupon_dialog_failed_coupon_used_coupon_message),
    INVALID_CODE(R.string.coupon_dialog_failed_invalid_code_coupon_message),
    INVALID_COUPON(R.string.coupon_dialog_failed_invalid_code_coupon_message),
    ALREADY_REGISTERED_COUPON(R.string.coupon_dialog_failed_coupon_used_coupon_message),
    EXPIRED(R.string.coupon_dialog_failed_expired_coupon_message),
    DISCARDED(R.string.coupon_dialog_failed_discarded_coupon_message),
}
