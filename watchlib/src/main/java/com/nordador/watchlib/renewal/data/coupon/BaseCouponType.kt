/*
 * Lists coupon kinds, each tagged with whether it is a subscription coupon and with its
 * CouponCategory.
 */
package com.nordador.watchlib.renewal.data.coupon

enum class BaseCouponType(val isSubsCoupon: Boolean, val couponCategory: CouponCategory) {
    /**
     * Four entries map to CouponCategory.PRO, so the category alone does not identify the coupon
     * type.
     */
    SUBSCRIBE_MONTH_ONE(true, CouponCategory.PRO),
    SUBSCRIBE_PREMIUM_DAY_ONE(true, CouponCategory.PRO),
    SUBSCRIBE_PREMIUM_MONTH_ONE(true, CouponCategory.PRO),
    SUBSCRIBE_PREMIUM_YEAR_ONE(true, CouponCategory.PRO),
    SUBSCRIBE_PLUS_MONTH_ONE(true, CouponCategory.PLUS),
    SUBSCRIBE_LITE_MONTH_ONE(true, CouponCategory.LITE),
    SUBSCRIBE_LITE_YEAR_ONE(true, CouponCategory.LITE),
    SUBSCRIBE_ORIGINAL_MONTH_ONE(true, CouponCategory.ORIGINAL),
    SUBSCRIBE_ORIGINAL_MONTH_SIX(true, CouponCategory.ORIGINAL),
    SUBSCRIBE_ORIGINAL_YEAR_ONE(true, CouponCategory.ORIGINAL),
    /**
     * This is the only entry whose isSubsCoupon is false.
     */
    PREMIUM_WATCHFACE(false, CouponCategory.WATCHFACE),
    SUBSCRIBE_AD_FREE_MONTH_ONE(true, CouponCategory.ADFREE),
}
