/*
 * Lists coupon states; only IN_USE and WAITING carry a label resource, others hold null.
 */
package com.nordador.watchmaker.renewal.data.coupon

import com.nordador.watchmaker.R

enum class CouponStatus(val statusResId: Int? = null) {
    USED,
    IN_USE(R.string.coupon_status_used),
    EXTINCT,
    WAITING(R.string.coupon_status_waiting),
    EXPIRED,
    UNREGISTERED,
    DISCARDED,
}
