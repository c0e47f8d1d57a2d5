package com.nordador.watchlib.renewal.data.standalone

/** Answer to a coupon request: code 200 issued, 501 already issued to this user, 502 none left. */
data class StandaloneCouponResponse(
    var code: Int? = null,
    var couponCode: String? = null
)
