/*
 * Stand-in for com.google.android.wearable.playstore.PlayStoreAvailability: the Wear OS phone-link
 * library (com.google.android.wearable:wearable / com.google.android.support:wearable) is not
 * served by any registry here, and no paired phone is here to ask whether it has the Play Store,
 * so the answer is always unknown.
 */
package com.google.android.wearable.playstore;

import android.content.Context;

public final class PlayStoreAvailability {

    public static final int PLAY_STORE_ON_PHONE_ERROR_UNKNOWN = -1;
    public static final int PLAY_STORE_ON_PHONE_AVAILABLE = 1;

    private PlayStoreAvailability() {
    }

    public static int getPlayStoreAvailabilityOnPhone(Context context) {
        return PLAY_STORE_ON_PHONE_ERROR_UNKNOWN;
    }
}
