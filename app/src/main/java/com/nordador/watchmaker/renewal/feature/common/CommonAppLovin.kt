package com.nordador.watchmaker.renewal.feature.common

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd

/** AppLovin MAX ads of a screen: a banner, and a rewarded ad that is shown once it has loaded. */
class CommonAppLovin(private val activity: Activity) {
    private var rewardedAd: MaxRewardedAd? = null
    private var interstitialAd: MaxInterstitialAd? = null
    private var onRewarded: () -> Unit = {}
    private var onShown: () -> Unit = {}
    private var onShowFailed: () -> Unit = {}

    /** A banner for [adUnitId], loading; null when the SDK can't make one. */
    fun initBannerAd(adUnitId: String): MaxAdView? = try {
        MaxAdView(adUnitId, activity).apply { loadAd() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Loads the rewarded ad of [adUnitId]; [onLoaded] runs when it is ready to show. */
    fun initRewardedAd(adUnitId: String, onLoaded: () -> Unit) {
        try {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity).apply {
                setListener(object : MaxRewardedAdListener {
                    override fun onAdLoaded(ad: MaxAd) = onLoaded()
                    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
                    override fun onAdDisplayed(ad: MaxAd) {}
                    override fun onAdHidden(ad: MaxAd) {}
                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
                })
                loadAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showRewardedAd() {
        rewardedAd?.takeIf { it.isReady }?.showAd(activity)
    }

    /** Loads the rewarded ad of [adUnitId]; its show callbacks are the ones [showAppLovinRewardedAd] was given last. */
    fun loadAppLovinRewardedAd(adUnitId: String, onSuccessLoad: () -> Unit, onFailedLoad: () -> Unit) {
        try {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity).apply {
                setListener(object : MaxRewardedAdListener {
                    override fun onAdLoaded(ad: MaxAd) = onSuccessLoad()
                    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = onRewarded()
                    override fun onAdDisplayed(ad: MaxAd) = onShown()
                    override fun onAdHidden(ad: MaxAd) {}
                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onFailedLoad()
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = onShowFailed()
                })
                loadAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFailedLoad()
        }
    }

    /** Shows the loaded rewarded ad: [showFailed] when it is not ready, else [showSuccess] once shown and [received] on the reward. */
    fun showAppLovinRewardedAd(received: () -> Unit, showSuccess: () -> Unit, showFailed: () -> Unit) {
        onRewarded = received
        onShown = showSuccess
        onShowFailed = showFailed
        rewardedAd?.takeIf { it.isReady }?.showAd(activity) ?: showFailed()
    }

    /** Loads the interstitial ad of [adUnitId]; [onLoaded] runs when it is ready to show, [onFailed] when none came. */
    fun initInterstitialAd(adUnitId: String, onLoaded: (MaxAd) -> Unit, onFailed: (String, MaxError) -> Unit) {
        try {
            interstitialAd = MaxInterstitialAd(adUnitId, activity).apply {
                setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) = onLoaded(ad)
                    override fun onAdDisplayed(ad: MaxAd) {}
                    override fun onAdHidden(ad: MaxAd) {}
                    override fun onAdClicked(ad: MaxAd) {}
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = onFailed(adUnitId, error)
                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
                })
                loadAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAppLovinInterstitialAd(adUnitId: String, onSuccessLoad: () -> Unit, onFailedLoad: () -> Unit) =
        initInterstitialAd(adUnitId, { onSuccessLoad() }, { _, _ -> onFailedLoad() })

    fun showInterstitialAd() {
        interstitialAd?.takeIf { it.isReady }?.showAd(activity)
    }
}
