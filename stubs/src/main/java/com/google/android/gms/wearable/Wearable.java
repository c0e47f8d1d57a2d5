/*
 * Stand-in for com.google.android.gms.wearable.Wearable (play-services-wearable): hands out the
 * data-layer clients of this process's side. play-services-wearable is not used: it needs Play
 * services and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {

    private Wearable() {
    }

    public static NodeClient getNodeClient(Context context) {
        return new NodeClient();
    }

    public static CapabilityClient getCapabilityClient(Context context) {
        return new CapabilityClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }
}
