/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v3 SDK): Google
 * Analytics v3 (play-services-analytics) is served here only as an empty shell (its classes are in
 * play-services-analytics-impl, which no registry here serves), and its collection server is not
 * reachable. A sent hit goes nowhere.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private String screenName;

    Tracker() {
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
    }
}
