/*
 * Stand-in for com.google.android.wearable.intent.RemoteIntent: the Wearable support library
 * (com.google.android.wearable:wearable / com.google.android.support:wearable) is not served by
 * any registry here. The request counts as taken when a phone is connected on the data-layer
 * stand-in (WearableHub), as the real library reports once the phone has it; without one it fails.
 * Nothing opens on that phone.
 */
package com.google.android.wearable.intent;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import com.google.android.gms.wearable.WearableHub;

public final class RemoteIntent {

    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private RemoteIntent() {
    }

    public static void startRemoteActivity(Context context, Intent intent, ResultReceiver resultReceiver) {
        if (resultReceiver != null) {
            resultReceiver.send(WearableHub.get().getConnectedNodes().isEmpty() ? RESULT_FAILED : RESULT_OK, null);
        }
    }
}
