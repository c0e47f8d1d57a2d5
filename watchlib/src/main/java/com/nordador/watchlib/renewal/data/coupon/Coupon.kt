package com.nordador.watchlib.renewal.data.coupon

/** A coupon of the user; type is a BaseCouponType name, the dates are ISO-8601 text. */
data class Coupon(
    var couponTypeId: String? = null,
    var type: String? = null,
    var provider: String? = null,
    var status: String? = null,
    var benefit: Benefit? = null,
    var activatedDate: String? = null,
    var extinctionDate: String? = null,
)
