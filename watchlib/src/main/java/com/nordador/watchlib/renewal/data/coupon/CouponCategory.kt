package com.nordador.watchlib.renewal.data.coupon

/** What a coupon type grants: a subscription plan, or a premium face. */
enum class CouponCategory {
    PRO,
    PLUS,
    LITE,
    ORIGINAL,
    WATCHFACE,
    ADFREE,
}
