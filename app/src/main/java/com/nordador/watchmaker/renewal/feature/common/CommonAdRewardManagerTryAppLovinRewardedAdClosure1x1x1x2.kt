/*
 * Load-failure callback for a rewarded ad: it reports the error code and resumes the shared
 * continuation with false.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.applovin.mediation.MaxError
import com.nordador.watchmaker.renewal.data.config.AdUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class CommonAdRewardManagerTryAppLovinRewardedAdClosure1x1x1x2(
    private val isResumed: AtomicReference<Boolean?>,
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val continuation: CancellableContinuation<Boolean>
) : (String, MaxError) -> Unit {

    override fun invoke(message: String, maxError: MaxError) {
        // This is skipped once isResumed is true, because the reward, failure and cancellation
        // handlers share one continuation and only the first may resume it. In that case the
        // failure event is also not sent.
        if (isResumed.get() != true) {
            manager.sendFirebaseEvent(
                "${manager.eventName}_fail_load_ad", adUnit,
                hashMapOf(
                    "error" to maxError.code.toString()
                )
            )
            isResumed.set(true)
            continuation.resume(false)
        }
    }
}
