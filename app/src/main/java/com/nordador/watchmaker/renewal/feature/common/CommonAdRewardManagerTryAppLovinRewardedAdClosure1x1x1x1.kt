/*
 * Handles a loaded rewarded ad: it reports the load, sets result so the cancellation handler sends
 * no failure event, and requests display. It never resumes the continuation and leaves that to the
 * reward callback.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.applovin.mediation.MaxAd
import com.nordador.watchmaker.renewal.data.config.AdUnit
import java.util.concurrent.atomic.AtomicReference

internal class CommonAdRewardManagerTryAppLovinRewardedAdClosure1x1x1x1(
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val result: AtomicReference<Boolean?>
) : (MaxAd) -> Unit {

    override fun invoke(ad: MaxAd) {
        manager.sendFirebaseEvent("${manager.eventName}_success_load_ad", adUnit)
        result.set(true)
        manager.commonAppLovin.showRewardedAd()
    }
}
