/*
 * Holds a coupon subscription's remaining days, its start and end dates as strings, and the coupon
 * itself, then classifies the coupon by comparing its type string with fixed literals. Group
 * checks OR together the narrower checks, and isCouponSubs ORs the groups. A null coupon or null
 * type makes every check return false.
 */
package com.nordador.watchlib.renewal.data.coupon

data class CouponSubsInfoResponse(
    var remainingDays: Int? = null,
    var subscribeStartDate: String? = null,
    var subscribeEndDate: String? = null,
    var coupon: Coupon? = null
){

    /**
     * True only for pro, lite or original types. Plus-month, watch face and ad-free types return
     * false here, because only the literal lists below are consulted, not BaseCouponType.
     */
    fun isCouponSubs(): Boolean {
        return isCouponPro() || isCouponLite() || isCouponOriginal()
    }

    /** Any subscription coupon (every BaseCouponType marked as a subscription), plus and ad-free included. */
    fun isCouponSubsAny(): Boolean = BaseCouponType.values().any { it.isSubsCoupon && it.name == coupon?.type }

    fun isCouponPro(): Boolean {
        return isCouponProYear() || isCouponProMonth() || isCouponProDay()
    }

    fun isCouponProYear(): Boolean {
        return coupon?.type == "SUBSCRIBE_PREMIUM_YEAR_ONE"
    }

    fun isCouponProMonth(): Boolean {
        // Two strings count as pro month: the premium one and the unprefixed SUBSCRIBE_MONTH_ONE.
        return coupon?.type == "SUBSCRIBE_PREMIUM_MONTH_ONE" || coupon?.type == "SUBSCRIBE_MONTH_ONE"
    }

    fun isCouponProDay(): Boolean {
        return coupon?.type == "SUBSCRIBE_PREMIUM_DAY_ONE"
    }

    /**
     * Not included in isCouponPro or isCouponSubs.
     */
    fun isCouponPlusMonth(): Boolean {
        return coupon?.type == "SUBSCRIBE_PLUS_MONTH_ONE"
    }

    fun isCouponLite(): Boolean {
        return isCouponLiteYear() || isCouponLiteMonth()
    }

    fun isCouponLiteYear(): Boolean {
        return coupon?.type == "SUBSCRIBE_LITE_YEAR_ONE"
    }

    fun isCouponLiteMonth(): Boolean {
        return coupon?.type == "SUBSCRIBE_LITE_MONTH_ONE"
    }

    /**
     * Any of the three original types matches.
     */
    fun isCouponOriginal(): Boolean {
        return coupon?.type == "SUBSCRIBE_ORIGINAL_MONTH_ONE"
                || coupon?.type == "SUBSCRIBE_ORIGINAL_MONTH_SIX"
                || coupon?.type == "SUBSCRIBE_ORIGINAL_YEAR_ONE"
    }

    fun isCouponWatchFace(): Boolean {
        return coupon?.type == "PREMIUM_WATCHFACE"
    }

    fun isCouponAdFree(): Boolean {
        return coupon?.type == "SUBSCRIBE_AD_FREE_MONTH_ONE"
    }
}
