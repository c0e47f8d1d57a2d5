/*
 * Stand-in for com.google.android.gms.wearable.PutDataMapRequest (play-services-wearable): a
 * DataMap being filled for one path. play-services-wearable is not used: it needs Play services
 * and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

public final class PutDataMapRequest {

    private final String path;
    private final DataMap dataMap = new DataMap();

    private PutDataMapRequest(String path) {
        this.path = path;
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    /** A snapshot: later changes to the DataMap do not reach the request. */
    public PutDataRequest asPutDataRequest() {
        return new PutDataRequest(path, new DataMap(dataMap));
    }
}
