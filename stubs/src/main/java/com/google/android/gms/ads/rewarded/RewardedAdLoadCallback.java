/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (Google Mobile Ads SDK):
 * AdMob (play-services-ads) is not served here at a version with this API (its classes live in
 * play-services-ads-api, which no registry here serves), and there is no ad server to ask. Told
 * how a rewarded ad load ended.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
