/*
 * Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads SDK, pre-20 API):
 * AdMob (play-services-ads) is not served here at a version with this API (its classes live in
 * play-services-ads-api, which no registry here serves), and there is no ad server to ask. The
 * reward a rewarded ad grants.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
