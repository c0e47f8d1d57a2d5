/*
 * Cancellation handler for the rewarded-ad wait: it reports why the wait ended and resumes the
 * shared continuation with false if no other callback has resumed it yet.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.nordador.watchmaker.renewal.data.config.AdUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException

internal class CommonAdRewardManagerTryAppLovinRewardedAdClosure1x1x1x4(
    private val result: AtomicReference<Boolean?>,
    private val manager: CommonAdRewardManager,
    private val adUnit: AdUnit,
    private val isResumed: AtomicReference<Boolean?>,
    private val continuation: CancellableContinuation<Boolean>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // If result is true, the ad already loaded, so no failure event is sent. Otherwise a
        // TimeoutCancellationException is reported as a timeout, and any other throwable or null
        // is reported as the other case.
        if (result.get() != true) {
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
