/*
 * Carries name, message and error code strings, each nullable, for a failed coupon registration
 * response.
 */
package com.nordador.watchlib.renewal.data.coupon

data class CouponRegisterFailedResponse (
    var name: String? = null,
    var message: String? = null,
    var errorCode: String? = null
)
