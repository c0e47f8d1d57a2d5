/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v3 SDK): Google
 * Analytics v3 (play-services-analytics) is served here only as an empty shell (its classes are in
 * play-services-analytics-impl, which no registry here serves), and its collection server is not
 * reachable. A sent hit gets the current screen name and is kept by its GoogleAnalytics.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private String screenName;

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        analytics.record(hit);
    }
}
