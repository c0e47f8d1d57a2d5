package com.nordador.watchmaker.controllers.admob

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.nordador.watchlib.models.home.AdMobBannerType

/** Builds AdMob banner views and starts their loading. */
class BannerAdController private constructor() {

    /**
     * Puts a banner into [background] just above [bottomView] (at [bottomMargin] pixels from it
     * when the background is a ConstraintLayout) and returns the banner's view id.
     */
    fun initAdMob(context: Context, background: ViewGroup, bottomView: View, bottomMargin: Int): Int {
        val adView = newAdView(context, AdSize.BANNER, BANNER_AD_UNIT_ID)
        adView.id = View.generateViewId()
        if (background is ConstraintLayout) {
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.bottomToTop = bottomView.id
            lp.bottomMargin = bottomMargin
            background.addView(adView, lp)
        } else {
            background.addView(adView)
        }
        adView.loadAd(AdRequest.Builder().build())
        return adView.id
    }

    /**
     * A banner of [bannerType] for the ad unit [releaseId], for the caller to put in a frame;
     * [onAdLoaded] and [onAdFailed] follow the load.
     */
    fun initAdMobByFrame(
        activity: Activity,
        bannerType: AdMobBannerType,
        releaseId: String,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        isRemovedAds: Boolean = false
    ): AdView? {
        if (isRemovedAds) return null
        val size = when (bannerType) {
            AdMobBannerType.BANNER -> AdSize.BANNER
            AdMobBannerType.LARGE_BANNER -> AdSize.LARGE_BANNER
            AdMobBannerType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
        }
        val adView = newAdView(activity, size, releaseId)
        // Both the load and the failure are reported to the caller.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onAdLoaded?.invoke()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onAdFailed?.invoke()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }

    /** The same with the banner type by name, as the server sends it; an unknown name gives no banner. */
    fun initAdMobByFrame(
        activity: Activity,
        bannerType: String,
        releaseId: String,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        isRemovedAds: Boolean = false
    ): AdView? {
        val type = AdMobBannerType.values().find { it.name.equals(bannerType, ignoreCase = true) } ?: return null
        return initAdMobByFrame(activity, type, releaseId, onAdLoaded, onAdFailed, isRemovedAds)
    }

    private fun newAdView(context: Context, size: AdSize, adUnitId: String) = AdView(context).apply {
        setAdSize(size)
        this.adUnitId = adUnitId
    }

    companion object {
        private const val BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

        @get:JvmName("sharedInstance")
        val instance: BannerAdController by lazy { BannerAdController() }

        @JvmStatic
        fun getInstance(): BannerAdController = instance
    }
}
