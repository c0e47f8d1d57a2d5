/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v3 SDK): Google
 * Analytics v3 (play-services-analytics) is served here only as an empty shell (its classes are in
 * play-services-analytics-impl, which no registry here serves), and its collection server is not
 * reachable. Its trackers send nothing.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured by the given XML resource; the configuration is not read here. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
