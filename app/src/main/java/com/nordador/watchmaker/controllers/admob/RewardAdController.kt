/*
 * Singleton wrapping one rewarded video ad: initAdMob creates it, attaches a listener and starts
 * the first load, and show, isLoaded and loadAd then work on it. The listener records in
 * isRewarded whether a reward was earned, reports it when the ad closes, then resets and reloads
 * so another ad is ready. initAdMob must run before show, isLoaded or loadAd, which read the
 * lateinit field directly; resume, pause and destroy check initialization first and otherwise do
 * nothing.
 */
package com.nordador.watchmaker.controllers.admob

import android.content.Context

import com.nordador.watchmaker.controllers.admob.bases.BaseAdController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class RewardAdController: BaseAdController() {

    companion object {
        @get:JvmName("sharedInstance") val instance: RewardAdController by lazy { Holder.INSTANCE }
        @JvmStatic fun getInstance(): RewardAdController = instance
    }

    private object Holder {
        val INSTANCE = RewardAdController()
    }

    /**
     * Set by onRewarded, and cleared when a video starts or after the close callback has reported
     * it.
     */
    internal var isRewarded: Boolean = false
    private lateinit var rewardedVideoAd: RewardedVideoAd

    fun initAdMob(context: Context, type: Int, onAdLoaded: (Boolean) -> Unit, onAdRewarded: (Boolean) -> Unit, rewardedVideoAdFailedToLoad: (Int) -> Unit) {
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context).apply {
            rewardedVideoAdListener = object : RewardedVideoAdListener {
                override fun onRewardedVideoAdClosed() {

                    // The flag is reported before it is cleared, so the caller learns whether this
                    // viewing earned a reward; onAdLoaded(false) then marks no ad as ready until
                    // the reload succeeds.
                    onAdRewarded(isRewarded)
                    isRewarded = false
                    onAdLoaded(false)
                    loadAd(context, type)
                }

                override fun onRewardedVideoAdLeftApplication() {
                }

                override fun onRewardedVideoAdLoaded() {
                    onAdLoaded(true)
                }

                override fun onRewardedVideoAdOpened() {
                }

                override fun onRewardedVideoCompleted() {
                }

                override fun onRewarded(rewardItem: RewardItem?) {
                    isRewarded = true
                }

                override fun onRewardedVideoStarted() {
                    isRewarded = false
                }

                override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                    rewardedVideoAdFailedToLoad(errorCode)
                }
            }
        }
        loadAd(context, type)
    }

    fun loadAd(context: Context, type: Int) {
        rewardedVideoAd.loadAd(getRewardAdUnitId(context, type), getAdRequest())
    }

    /**
     * Shows the ad and returns true if one is loaded; otherwise it requests a new load and returns
     * false, so the caller can retry later.
     */
    fun show(context: Context, type: Int): Boolean {
        return if(rewardedVideoAd.isLoaded) {
            rewardedVideoAd.show()
            true
        } else {
            loadAd(context, type)
            false
        }
    }

    fun isLoaded(): Boolean {
        return rewardedVideoAd.isLoaded
    }

    fun resume(context: Context) {
        if(::rewardedVideoAd.isInitialized) {
            rewardedVideoAd.resume(context)
        }
    }

    fun pause(context: Context) {
        if(::rewardedVideoAd.isInitialized) {
            rewardedVideoAd.pause(context)
        }
    }

    fun destroy(context: Context) {
        if(::rewardedVideoAd.isInitialized) {
            rewardedVideoAd.destroy(context)
        }
    }
}
