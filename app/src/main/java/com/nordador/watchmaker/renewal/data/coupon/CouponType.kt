package com.nordador.watchmaker.renewal.data.coupon

import androidx.annotation.StringRes
import com.nordador.watchlib.renewal.data.coupon.BaseCouponType
import com.nordador.watchlib.renewal.data.coupon.CouponCategory
import com.nordador.watchmaker.R

/** The display name of what a coupon grants, by its category (the plan names the subscription screens use). */
enum class CouponType(val category: CouponCategory, @StringRes val nameResId: Int) {
    PRO(CouponCategory.PRO, R.string.in_app_subs_flik_pass_pro),
    PLUS(CouponCategory.PLUS, R.string.in_app_subs_flik_pass_plus),
    LITE(CouponCategory.LITE, R.string.in_app_subs_flik_pass_lite),
    ORIGINAL(CouponCategory.ORIGINAL, R.string.in_app_subs_name),
    AD_FREE(CouponCategory.ADFREE, R.string.in_app_subs_flik_pass_ad_free),
    WATCHFACE(CouponCategory.WATCHFACE, R.string.coupon_type_watch_face);

    companion object {
        /** The name's string resource for a BaseCouponType name; null for an unknown type. */
        @StringRes
        fun getType(type: String?): Int? {
            val category = BaseCouponType.values().firstOrNull { it.name == type }?.couponCategory ?: return null
            return values().first { it.category == category }.nameResId
        }
    }
}
