/*
 * Shows one ad for a flow by trying configured ad units one at a time in ascending priority until
 * one succeeds. The units can be AdMob or AppLovin, rewarded or interstitial. showAd builds the
 * ordered list, pairs each enabled unit with one of four suspend loader lambdas, and runs them in
 * the activity's lifecycle scope once it is resumed. Each loader wraps the network's callback API
 * in a cancellable continuation bounded by the unit's timeout, and reports progress through
 * sendFirebaseEvent using keys prefixed by the shared eventName.
 */
package com.nordador.watchmaker.renewal.feature.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.data.config.AdType
import com.nordador.watchmaker.renewal.data.config.AdUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

class CommonAdRewardManager(private val activity: FragmentActivity) {
    /**
     * Set by each showAd call and read by every loader when it builds event keys, so it must be
     * assigned before any loader runs; a later showAd call changes the prefix for loaders still
     * running from an earlier call.
     */
    internal lateinit var eventName: String
    /**
     * Created on first use, so a caller that only uses AppLovin units never builds the AdMob
     * helper, and the reverse for commonAppLovin.
     */
    internal val commonAdmob by lazy { CommonAdmob(activity) }
    internal val commonAppLovin by lazy { CommonAppLovin(activity) }

    /**
     * Returns immediately and does the work later in a coroutine. onCompletedRewarded is invoked
     * at most once: true for the first unit whose loader succeeds, false otherwise, including when
     * adUnitList is empty or every unit is disabled.
     */
    fun showAd(
        adUnitList: List<AdUnit>,
        eventName: String,
        onCompletedRewarded: ((Boolean) -> Unit)? = null
    ) {
        this.eventName = eventName

        // launchWhenResumed suspends the block while the activity is not resumed, so ads are only
        // attempted in the foreground; if the activity is destroyed first, the coroutine is
        // cancelled and the callback is never called.
        activity.lifecycleScope.launchWhenResumed {
            val usedList = mutableListOf<AdLoadModel>()
            adUnitList.forEach {
                if (it.isEnabled) {
                    usedList.add(
                        AdLoadModel(
                            adUnit = it,
                            adLoadFunction = when (it.type) {
                                // Any type other than the three listed here is treated as an AdMob
                                // rewarded unit.
                                AdType.APP_LOVIN_REWARD -> tryAppLovinRewardedAd
                                AdType.APP_LOVIN_INTER -> tryAppLovinInterstitialAd
                                AdType.ADMOB_INTER -> tryAdmobInterstitialAd
                                else -> tryAdmobRewardedAd
                            }
                        )
                    )
                }
            }
            // sortBy is stable, so units with equal priority keep their order from adUnitList; for
            // example, units A, B, C with priorities 2, 1, 2 are tried as B, A, C.
            if (usedList.size > 1) {
                //우선순위 asc
                usedList.sortBy { it.adUnit.priority }
            }
            //실질적인 Try
            var callbackCalled = false
            // Loaders run one after another, each suspending until its ad finishes or times out,
            // so the total wait can reach the sum of all enabled units' timeouts; break stops at
            // the first success so no further ad is shown.
            for (i in usedList) {
                if (i.adLoadFunction.invoke(i.adUnit)) {
                    callbackCalled = true
                    onCompletedRewarded?.invoke(true)
                    break
                }
            }
            if (!callbackCalled) {
                //Final Call
                onCompletedRewarded?.invoke(false)
            }
        }
    }

    /**
     * Adds the unit's type name and priority to params before sending. The default map is created
     * anew on each call, but a map passed in by the caller is modified in place.
     */
    internal fun sendFirebaseEvent(
        key: String,
        adUnit: AdUnit,
        params: HashMap<String, String> = hashMapOf()
    ) {
        params["ad_type"] = adUnit.type.name
        params["index"] = adUnit.priority.toString()
        FBSendEvent.getInstance().sendEvent(key, params)
    }

    data class AdLoadModel(
        val adUnit: AdUnit,
        val adLoadFunction: suspend (AdUnit) -> Boolean
    )

    /**
     * Succeeds only if the AdMob rewarded ad loaded and its reward callback fired before the
     * timeout. withTimeoutOrNull yields null on timeout, so rewarded is true, false or null; for
     * example, a successful load followed by a failed show resumes false and gives false overall.
     * isResumed stops a second resume when more than one callback fires.
     */
    internal val tryAdmobRewardedAd: suspend (AdUnit) -> Boolean = {
        val isResumed = AtomicReference<Boolean?>(false)
        val result = AtomicReference<Boolean?>(false)
        val rewarded = withTimeoutOrNull(it.timeoutMillis) {
            // The show call in onSuccessLoad is skipped once the timeout has cancelled this
            // continuation, so a late load does not display an ad nobody is waiting for.
            suspendCancellableCoroutine<Boolean> { continuation ->
                commonAdmob.loadAdmobRewardedAd(
                    adUnitId = it.adUnitId,
                    onSuccessLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_success_load_ad",
                            adUnit = it
                        )
                        result.set(true)
                        // Only an earned reward counts as rewarded; a failed show does not.
                        if (continuation.isActive) commonAdmob.showAdmobRewardedAd(
                            received = {
                                sendFirebaseEvent(
                                    key = "${this@CommonAdRewardManager.eventName}_success_reward",
                                    adUnit = it
                                )
                                if (isResumed.get() != true) {
                                    isResumed.set(true)
                                    continuation.resume(true)
                                }
                            },
                            showSuccess = {
                                sendFirebaseEvent(
                                    key = "${this@CommonAdRewardManager.eventName}_success_show",
                                    adUnit = it
                                )
                            },
                            showFailed = {
                                sendFirebaseEvent(
                                    key = "${this@CommonAdRewardManager.eventName}_failed_show",
                                    adUnit = it
                                )
                                if (isResumed.get() != true) {
                                    // A failed show ends the wait with false even though the load
                                    // had already set result to true.
                                    isResumed.set(true)
                                    continuation.resume(false)
                                }
                            })
                    },
                    onFailedLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_failed_load_ad",
                            adUnit = it
                        )
                        if (isResumed.get() != true) {
                            isResumed.set(true)
                            continuation.resume(false)
                        }
                    }
                )
            }
        }
        result.get() == true && rewarded == true
    }

    /**
     * Counts an AdMob interstitial as a success as soon as it loads before the timeout; the
     * onSuccessLoad closure shows the ad and resumes true without waiting for it to close. The
     * return value ignores the resumed value and reads result, which is still false when the
     * timeout expired before any load callback.
     */
    internal val tryAdmobInterstitialAd: suspend (AdUnit) -> Boolean = {
        val isResumed = AtomicReference<Boolean?>(false)
        val result = AtomicReference<Boolean?>(false)
        withTimeoutOrNull(it.timeoutMillis) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                commonAdmob.loadAdmobInterstitialAd(
                    adUnitId = it.adUnitId,
                    onSuccessLoad = CommonAdRewardManagerTryAdmobInterstitialAdClosure1x1x1x1(
                        this@CommonAdRewardManager,
                        it,
                        result,
                        isResumed,
                        continuation
                    ),
                    onFailedLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_failed_load_ad",
                            adUnit = it
                        )
                        if (isResumed.get() != true) {
                            isResumed.set(true)
                            continuation.resume(false)
                        }
                    }
                )
            }
        }
        result.get() == true
    }

    /**
     * Same flow as tryAdmobRewardedAd for an AppLovin rewarded unit: true only when the load
     * succeeded and the reward callback resumed true before the timeout.
     */
    internal val tryAppLovinRewardedAd: suspend (AdUnit) -> Boolean = {
        val isResumed = AtomicReference<Boolean?>(false)
        val result = AtomicReference<Boolean?>(false)
        val rewarded = withTimeoutOrNull(it.timeoutMillis) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                commonAppLovin.loadAppLovinRewardedAd(
                    adUnitId = it.adUnitId,
                    onSuccessLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_success_load_ad",
                            adUnit = it
                        )
                        result.set(true)
                        // Only an earned reward counts as rewarded; a failed show does not.
                        if (continuation.isActive) commonAppLovin.showAppLovinRewardedAd(
                            received = {
                                sendFirebaseEvent(
                                    key = "${this@CommonAdRewardManager.eventName}_success_reward",
                                    adUnit = it
                                )
                                if (isResumed.get() != true) {
                                    isResumed.set(true)
                                    continuation.resume(true)
                                }
                            },
                            showSuccess = {
                                sendFirebaseEvent(
                                    key = "${this@CommonAdRewardManager.eventName}_success_show",
                                    adUnit = it
                                )
                            },
                            showFailed = {
                                sendFirebaseEvent(
                                    key = "${this@CommonAdRewardManager.eventName}_failed_show",
                                    adUnit = it
                                )
                                if (isResumed.get() != true) {
                                    isResumed.set(true)
                                    continuation.resume(false)
                                }
                            })
                    },
                    onFailedLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_failed_load_ad",
                            adUnit = it
                        )
                        if (isResumed.get() != true) {
                            isResumed.set(true)
                            continuation.resume(false)
                        }
                    }
                )
            }
        }
        result.get() == true && rewarded == true
    }

    /**
     * On load, shows the AppLovin interstitial if the wait is still active and resumes true at
     * once. Success therefore means the ad loaded before the timeout, not that it was viewed or
     * closed.
     */
    internal val tryAppLovinInterstitialAd: suspend (AdUnit) -> Boolean = {
        val isResumed = AtomicReference<Boolean?>(false)
        val result = AtomicReference<Boolean?>(false)
        withTimeoutOrNull(it.timeoutMillis) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                commonAppLovin.loadAppLovinInterstitialAd(
                    adUnitId = it.adUnitId,
                    onSuccessLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_success_load_ad",
                            adUnit = it
                        )
                        result.set(true)
                        if (continuation.isActive) commonAppLovin.showInterstitialAd()
                        if (isResumed.get() != true) {
                            isResumed.set(true)
                            continuation.resume(true)
                        }
                    },
                    onFailedLoad = {
                        sendFirebaseEvent(
                            key = "${this@CommonAdRewardManager.eventName}_failed_load_ad",
                            adUnit = it
                        )
                        if (isResumed.get() != true) {
                            // A failed load resumes false only if no earlier callback has already
                            // resumed the continuation.
                            isResumed.set(true)
                            continuation.resume(false)
                        }
                    }
                )
            }
        }
        result.get() == true
    }
}
