package com.nordador.watchmaker.renewal.feature.common

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * 리워드 광고 로드 성공 또는 실패를 처리하는 콜백 클래스.
 * 광고 로드 성공 시 WebView에 성공 상태를 전달하며, 실패 시 에러 코드를 저장하고 실패 상태를 전달합니다.
 */
class BaseAndroidBridgeInitRewardAdInitRewardAdClosure1x1x1(
    private val bridge: BaseAndroidBridge
) : RewardedAdLoadCallback() {

    /**
     * 광고 로드에 성공했을 때 호출됩니다.
     * @param ad 로드된 [RewardedAd] 객체.
     */
    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        bridge.rewardedAd = ad
        bridge.webView.loadUrl(
            String.format(
                "javascript:MTMMobileJSBroadcast.emit('initRewardAd', { status : '%s' })", "success"
            )
        )
    }

    /**
     * 광고 로드에 실패했을 때 호출됩니다.
     * @param error 광고 로드 실패 시 발생한 [LoadAdError] 객체.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        bridge.errorCode = error.code
        bridge.webView.loadUrl(
            String.format(
                "javascript:MTMMobileJSBroadcast.emit('initRewardAd', { status : '%s' })", "fail"
            )
        )
    }
}
