/*
 * Stand-in for android.support.wearable.watchface.WatchFaceStyle: the Wearable support library
 * (com.google.android.support:wearable) is not served by any registry here. How the watch face
 * wants to be shown; here only whether it takes taps.
 */
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {

    private final boolean acceptsTapEvents;

    private WatchFaceStyle(boolean acceptsTapEvents) {
        this.acceptsTapEvents = acceptsTapEvents;
    }

    public boolean getAcceptsTapEvents() {
        return acceptsTapEvents;
    }

    public static class Builder {

        private boolean acceptsTapEvents;

        public Builder(Service service) {
        }

        public Builder setAcceptsTapEvents(boolean acceptsTapEvents) {
            this.acceptsTapEvents = acceptsTapEvents;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(acceptsTapEvents);
        }
    }
}
