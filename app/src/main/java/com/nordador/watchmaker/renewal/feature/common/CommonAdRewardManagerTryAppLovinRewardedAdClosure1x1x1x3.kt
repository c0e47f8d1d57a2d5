/*
 * Reward callback for a rewarded ad: it reports the earned reward and resumes the shared
 * continuation with true. The caller's true therefore means a reward was granted, not just that an
 * ad loaded.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.nordador.watchmaker.renewal.data.config.AdUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class CommonAdRewardManagerTryAppLovinRewardedAdClosure1x1x1x3(
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Boolean>
) : (MaxAd, MaxReward) -> Unit {

    override fun invoke(maxAd: MaxAd, maxReward: MaxReward) {
        // This event is sent even when the continuation was already resumed, unlike the failure
        // events.
        manager.sendFirebaseEvent("${manager.eventName}_get_ad_reward", adUnit)
        if (isResumed.get() != true) {
            isResumed.set(true)
            continuation.resume(true)
        }
    }
}
