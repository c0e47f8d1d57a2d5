/*
 * Full-screen ad callback that reports a reward ad's outcome to the web page and then asks the
 * bridge to load another ad. A shared AtomicReference holds whether a reward was earned, and
 * dismissal reads it to choose the status sent to the page.
 */
package com.nordador.watchmaker.renewal.feature.common

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.concurrent.atomic.AtomicReference

class BaseAndroidBridgeShowRewardAdShowAdsClosure1x1x1x1 internal constructor(
    private val getReward: AtomicReference<Boolean?>,
    private val bridge: BaseAndroidBridge,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // A null value counts as no reward, because only an exact true takes this branch.
        if (getReward.get() == true) {
            bridge.webView.loadUrl(
                String.format(
                    "javascript:MTMMobileJSBroadcast.emit('showRewardAd', { status : '%s' })",
                    "success",
                )
            )
        } else {
            bridge.webView.loadUrl(
                String.format(
                    "javascript:MTMMobileJSBroadcast.emit('showRewardAd', { status : '%s' })",
                    "fail",
                )
            )
        }
        // Runs after either branch, so a new ad is requested each time this one closes.
        bridge.initRewardAd()
    }

    // A show failure ends as a dismissal without reward: the page hears 'fail' and a new ad loads
    override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
}
