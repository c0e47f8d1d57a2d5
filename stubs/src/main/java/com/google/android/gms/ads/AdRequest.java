/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): AdMob
 * (play-services-ads) is not served here at a version with this API (its classes live in
 * play-services-ads-api, which no registry here serves), and there is no ad server to ask. Holds
 * the no-fill error code that every load here reports.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Load results arrive later on the main thread, as the SDK delivers them. */
    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The error every load here ends with: the ad server had no ad. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
