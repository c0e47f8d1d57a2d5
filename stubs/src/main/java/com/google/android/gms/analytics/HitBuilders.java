/*
 * Stand-in for com.google.android.gms.analytics.HitBuilders (Google Analytics v3 SDK): Google
 * Analytics v3 (play-services-analytics) is served here only as an empty shell (its classes are in
 * play-services-analytics-impl, which no registry here serves), and its collection server is not
 * reachable. Builds the parameter maps of screen-view and event hits.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> params = new HashMap<>();

        HitBuilder(String hitType) {
            params.put("&t", hitType);
        }

        public T setAll(Map<String, String> values) {
            params.putAll(values);
            return self();
        }

        T set(String key, String value) {
            params.put(key, value);
            return self();
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            super("screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }
    }
}
