package com.nordador.watchlib.renewal.data.subs

import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.data.coupon.CouponSubsInfoResponse

/**
 * The user's subscription as the apps keep it: what the store subscriptions give
 * ([storeSubsInfoResponse]) and what a redeemed coupon gives ([couponSubsInfoResponse]).
 * A plan is held when either source holds it.
 */
data class SubsState(
    var storeSubsInfoResponse: StoreSubsInfoResponse? = null,
    var couponSubsInfoResponse: CouponSubsInfoResponse? = null,
    var deviceSubsInfoList: List<DeviceSubsInfo> = emptyList(),
) {
    fun isProYear(): Boolean = storeSubsInfoResponse?.isStoreProYear() == true || couponSubsInfoResponse?.isCouponProYear() == true
    fun isProMonth(): Boolean = storeSubsInfoResponse?.isStoreProMonth() == true ||
        couponSubsInfoResponse?.let { it.isCouponProMonth() || it.isCouponProDay() } == true
    fun isProSubs(): Boolean = isProYear() || isProMonth()
    fun isPlusSubs(): Boolean = storeSubsInfoResponse?.isStorePlusMonth() == true || couponSubsInfoResponse?.isCouponPlusMonth() == true
    fun isLiteSubs(): Boolean = storeSubsInfoResponse?.isStoreLiteMonth() == true || couponSubsInfoResponse?.isCouponLite() == true
    fun isOriginal(): Boolean = storeSubsInfoResponse?.isStoreOriginal() == true || couponSubsInfoResponse?.isCouponOriginal() == true
    fun isAdFree(): Boolean = storeSubsInfoResponse?.isStoreAdFreeMonth() == true || couponSubsInfoResponse?.isCouponAdFree() == true

    /** A subscription that lets faces be sent without buying them. */
    val isSendSubs: Boolean get() = isProSubs() || isPlusSubs() || isLiteSubs()

    fun isCouponSubs(): Boolean = couponSubsInfoResponse?.isCouponSubs() == true

    fun isSubsAny(): Boolean = isProSubs() || isPlusSubs() || isLiteSubs() || isOriginal() || isAdFree()
}
