/*
 * Wraps an interstitial-ad load in a suspending call that returns true once the ad loads and
 * display is requested, and false on load failure or cancellation. The success callback, the
 * failure callback and the cancellation handler all try to finish the same continuation, and the
 * shared isResumed flag lets only the first one resume it. The shared result flag records that
 * loading succeeded, so a later cancellation sends no failure event.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.renewal.data.config.AdUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CommonAdRewardManagerTryAppLovinInterstitialAdClosure1x1(
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val result: AtomicReference<Boolean?>,
    private val isResumed: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        manager.sendFirebaseEvent("${manager.eventName}_start_load_ad", adUnit)

        manager.commonAppLovin.initInterstitialAd(
            adUnit.adUnitId,
            { ad ->
                manager.sendFirebaseEvent("${manager.eventName}_success_load_ad", adUnit)
                // This is set before showInterstitialAd so that a cancellation arriving after a
                // successful load does not report a timeout or other failure.
                result.set(true)
                manager.commonAppLovin.showInterstitialAd()
                // isResumed keeps the continuation from being resumed twice
                if (isResumed.get() != true) {
                    isResumed.set(true)
                    continuation.resume(true)
                }
            },
            { message, error ->
                if (isResumed.get() != true) {
                    manager.sendFirebaseEvent(
                        "${manager.eventName}_fail_load_ad",
                        adUnit,
                        hashMapOf("error" to error.code.toString())
                    )
                    isResumed.set(true)
                    continuation.resume(false)
                }
            }
        )

        continuation.invokeOnCancellation { e ->
            if (result.get() != true) {
                // A TimeoutCancellationException is reported as a timeout. Any other cause,
                // including null, is reported as the other-case failure.
                if (e is TimeoutCancellationException) {
                    manager.sendFirebaseEvent("${manager.eventName}_fail_time_out", adUnit)
                } else {
                    manager.sendFirebaseEvent("${manager.eventName}_fail_other_case", adUnit)
                }
            }
            if (isResumed.get() != true) {
                isResumed.set(true)
                continuation.resume(false)
            }
        }
    }
}
