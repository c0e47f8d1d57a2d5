package com.nordador.watchmaker.renewal.data.billing

import com.nordador.watchlib.renewal.data.config.Subscribe
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.R

/**
 * The subscription plans the store sells: the card's plan title, the send-ticket line of its first
 * benefit (none for ad-free), and the product id the app config names for it.
 */
enum class ProductType(val title2ResId: Int, val ticketCountResId: Int?) {
    PRO_YEAR(R.string.in_app_subs_flik_pass_pro, R.string.subs_success_benefit_pro_bold),
    PRO_MONTH(R.string.in_app_subs_flik_pass_pro, R.string.subs_success_benefit_pro_bold),
    PLUS_MONTH(R.string.in_app_subs_flik_pass_plus, R.string.subs_success_benefit_plus_bold),
    LITE_MONTH(R.string.in_app_subs_flik_pass_lite, R.string.subs_success_benefit_lite_bold),
    AD_FREE_MONTH(R.string.in_app_subs_flik_pass_ad_free, null);

    fun productId(subs: Subscribe?): String? = when (this) {
        PRO_YEAR -> subs?.proYearVersion
        PRO_MONTH -> subs?.proMonthVersion
        PLUS_MONTH -> subs?.plusMonthVersion
        LITE_MONTH -> subs?.liteMonthVersion
        AD_FREE_MONTH -> subs?.adFreeMonthVersion
    }

    /** Whether the user holds this plan, from the store or from a coupon. */
    fun isSubscribed(state: SubsState): Boolean = when (this) {
        PRO_YEAR -> state.isProYear()
        PRO_MONTH -> state.isProMonth()
        PLUS_MONTH -> state.isPlusSubs()
        LITE_MONTH -> state.isLiteSubs()
        AD_FREE_MONTH -> state.isAdFree()
    }
}
