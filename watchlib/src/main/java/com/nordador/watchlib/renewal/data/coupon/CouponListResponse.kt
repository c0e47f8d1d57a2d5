/*
 * Wraps the user's coupon list; list stays null when the answer omits it.
 */
package com.nordador.watchlib.renewal.data.coupon

data class CouponListResponse(
    var list: List<Coupon>? = null,
)
