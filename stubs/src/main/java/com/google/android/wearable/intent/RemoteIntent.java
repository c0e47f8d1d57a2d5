/*
 * Stand-in for com.google.android.wearable.intent.RemoteIntent: the Wear OS phone-link library
 * (com.google.android.wearable:wearable / com.google.android.support:wearable) is not served by
 * any registry here, and no paired phone is here, so starting an activity on the phone always
 * fails and the receiver is told so.
 */
package com.google.android.wearable.intent;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

public final class RemoteIntent {

    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = 1;

    private RemoteIntent() {
    }

    public static void startRemoteActivity(Context context, Intent intent, ResultReceiver resultReceiver) {
        if (resultReceiver != null) {
            resultReceiver.send(RESULT_FAILED, null);
        }
    }
}
