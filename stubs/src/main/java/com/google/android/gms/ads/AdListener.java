/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): AdMob
 * (play-services-ads) is not served here at a version with this API (its classes live in
 * play-services-ads-api, which no registry here serves), and there is no ad server to ask. Told
 * when a banner or native load fails.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Never called here: the stand-in's AdView never fills. */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
