/*
 * Suspends the caller while an AdMob interstitial ad loads, logs each stage as an analytics event
 * through the manager, and ends with a Boolean. The load-success callback is built as
 * CommonAdRewardManagerTryAdmobInterstitialAdClosure1x1x1x1, which gets the same result and
 * isResumed references and the continuation. The load-failure callback and the cancellation
 * handler here both resume with false. Before resuming, each path checks isResumed and then sets
 * it, so a path that finds it already true does not resume again.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.renewal.data.config.AdUnit
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CommonAdRewardManagerTryAdmobInterstitialAdClosure1x1(
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val result: AtomicReference<Boolean?>,
    private val isResumed: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return suspendCancellableCoroutine { continuation ->
            manager.sendFirebaseEvent(
                "${manager.eventName}_start_load_ad",
                adUnit
            )
            // The success handler is given the continuation and shared flags so it can resume the
            // coroutine itself.
            manager.commonAdmob.initInterstitialAd(
                adUnit.adUnitId,
                CommonAdRewardManagerTryAdmobInterstitialAdClosure1x1x1x1(manager, adUnit, result, isResumed, continuation),
                // 광고 로드 실패 핸들러
                { error: LoadAdError ->
                    if (isResumed.get() != true) {
                        manager.sendFirebaseEvent(
                            "${manager.eventName}_fail_load_ad",
                            adUnit,
                            hashMapOf("error" to "${error.code}")
                        )
                        // Setting the flag before resuming makes a later cancellation skip its own
                        // resume.
                        isResumed.set(true)
                        continuation.resume(false)
                    }
                }
            )
            // 코루틴 취소 핸들러 (타임아웃 등)
            continuation.invokeOnCancellation { e ->
                if (result.get() != true) {
                    // A timeout is logged apart from other cancellations, and neither is logged
                    // once result is true.
                    if (e is TimeoutCancellationException) {
                        manager.sendFirebaseEvent(
                            "${manager.eventName}_fail_time_out",
                            adUnit
                        )
                    } else {
                        manager.sendFirebaseEvent(
                            "${manager.eventName}_fail_other_case",
                            adUnit
                        )
                    }
                }
                // If the failure or success path already resumed, this does nothing, so each
                // outcome resumes once.
                if (isResumed.get() != true) {
                    isResumed.set(true)
                    continuation.resume(false)
                }
            }
        }
    }
}
