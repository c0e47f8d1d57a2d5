/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v3 SDK): Google
 * Analytics v3 (play-services-analytics) is served here only as an empty shell (its classes are in
 * play-services-analytics-impl, which no registry here serves), and its collection server is not
 * reachable. It sends nothing; the hits of all its trackers stay in memory, where a host or test
 * can read them.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final List<Map<String, String>> hits = new ArrayList<>();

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
        return new Tracker(this);
    }

    /** The hits sent so far, oldest first. */
    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }

    synchronized void record(Map<String, String> hit) {
        hits.add(hit);
    }
}
