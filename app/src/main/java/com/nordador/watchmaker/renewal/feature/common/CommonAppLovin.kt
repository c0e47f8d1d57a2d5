package com.nordador.watchmaker.renewal.feature.common

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd

/** AppLovin MAX ads of a screen: a banner, and a rewarded ad that is shown once it has loaded. */
class CommonAppLovin(private val activity: Activity) {
    private var rewardedAd: MaxRewardedAd? = null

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
}
