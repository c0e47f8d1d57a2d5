/*
 * Holds the AdMob interstitial load-success callback for tryAdmobInterstitialAd, as a function
 * object that captures the manager, the unit and that attempt's shared state.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.renewal.data.config.AdUnit
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

internal class CommonAdRewardManagerTryAdmobInterstitialAdClosure1x1x1x1(
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val result: AtomicReference<Boolean?>,
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        manager.sendFirebaseEvent(
            key = "${manager.eventName}_success_load_ad",
            adUnit = adUnit
        )
        result.set(true)
        // Shows the ad only while the attempt is still waiting; after a timeout it is not
        // displayed.
        if (continuation.isActive) manager.commonAdmob.showInterstitialAd()
        // isResumed prevents a second resume of the same continuation.
        if (isResumed.get() != true) {
            isResumed.set(true)
            continuation.resume(true)
        }
    }
}
