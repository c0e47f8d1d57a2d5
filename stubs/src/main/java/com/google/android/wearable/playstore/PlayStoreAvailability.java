/*
 * Stand-in for com.google.android.wearable.playstore.PlayStoreAvailability: the Wearable support
 * library (com.google.android.wearable:wearable / com.google.android.support:wearable) is not
 * served by any registry here. The phone on the data-layer stand-in (WearableHub) is an Android
 * phone, so the Play Store counts as available on it while one is connected; without one the
 * answer is unknown.
 */
package com.google.android.wearable.playstore;

import android.content.Context;

import com.google.android.gms.wearable.WearableHub;

public final class PlayStoreAvailability {

    public static final int PLAY_STORE_ON_PHONE_ERROR_UNKNOWN = -1;
    public static final int PLAY_STORE_ON_PHONE_AVAILABLE = 1;

    private PlayStoreAvailability() {
    }

    public static int getPlayStoreAvailabilityOnPhone(Context context) {
        return WearableHub.get().getConnectedNodes().isEmpty() ? PLAY_STORE_ON_PHONE_ERROR_UNKNOWN : PLAY_STORE_ON_PHONE_AVAILABLE;
    }
}
