package com.nordador.watchmaker.renewal.data.coupon

import androidx.annotation.StringRes
import com.nordador.watchmaker.R

/** Who handed a coupon out, by the name the server sends in Coupon.provider, and its display title. */
enum class CouponProvider(@StringRes val titleResId: Int) {
    GALAXY_WATCH_6_EXCLUSIVE(R.string.coupon_provider_galaxy_watch_6_exclusive),
}
