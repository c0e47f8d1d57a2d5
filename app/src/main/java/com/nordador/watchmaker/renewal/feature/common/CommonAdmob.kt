package com.nordador.watchmaker.renewal.feature.common

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** AdMob full-screen ads of a screen: a rewarded and an interstitial ad, each shown once it has loaded. */
class CommonAdmob(private val activity: Activity) {
    private var rewardedAd: RewardedAd? = null
    private var interstitialAd: InterstitialAd? = null

    /** Loads the rewarded ad of [adUnitId]; [onLoaded] runs when it is ready to show, [onFailed] when none came. */
    fun initRewardedAd(adUnitId: String, onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                rewardedAd = null
                onFailed(error)
            }
        })
    }

    /** Shows the loaded rewarded ad; [onResult] gets whether the reward was earned once it closes. */
    fun showRewardedAd(onResult: (Boolean) -> Unit) {
        val ad = rewardedAd ?: return onResult(false)
        var earned = false
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onResult(earned)

            override fun onAdFailedToShowFullScreenContent(error: AdError) = onResult(false)
        })
        ad.show(activity) { earned = true }
        rewardedAd = null
    }

    fun loadAdmobRewardedAd(adUnitId: String, onSuccessLoad: () -> Unit, onFailedLoad: () -> Unit) =
        initRewardedAd(adUnitId, onSuccessLoad) { onFailedLoad() }

    /** Shows the loaded rewarded ad: [showFailed] when there is none, else [showSuccess], and [received] on the reward. */
    fun showAdmobRewardedAd(received: () -> Unit, showSuccess: () -> Unit, showFailed: () -> Unit) {
        val ad = rewardedAd ?: return showFailed()
        ad.show(activity) { received() }
        rewardedAd = null
        showSuccess()
    }

    /** Loads the interstitial ad of [adUnitId]; [onLoaded] runs when it is ready to show, [onFailed] when none came. */
    fun initInterstitialAd(adUnitId: String, onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
                onFailed(error)
            }
        })
    }

    fun loadAdmobInterstitialAd(adUnitId: String, onSuccessLoad: () -> Unit, onFailedLoad: () -> Unit) =
        initInterstitialAd(adUnitId, onSuccessLoad) { onFailedLoad() }

    fun showInterstitialAd() {
        interstitialAd?.show(activity)
        interstitialAd = null
    }
}
