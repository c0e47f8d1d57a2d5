/*
 * Stand-in for com.google.android.gms.wearable.PutDataRequest (play-services-wearable): what
 * DataClient.putDataItem stores. play-services-wearable is not used: it needs Play services and a
 * paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

public final class PutDataRequest {

    public static final String WEAR_URI_SCHEME = "wear";

    final String path;
    final DataMap dataMap;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    /** The hub delivers every item at once, so urgency changes nothing here. */
    public PutDataRequest setUrgent() {
        return this;
    }
}
