/*
 * Wraps a single coupon answer from the get, register and use calls.
 */
package com.nordador.watchlib.renewal.data.coupon

data class CouponResponse(
    var coupon: Coupon? = null,
)
