/*
 * Stand-in for com.google.android.gms.wearable.DataItem (play-services-wearable): a stored item,
 * named by wear://<node id><path>. play-services-wearable is not used: it needs Play services and
 * a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public final class DataItem {

    private final Uri uri;
    final DataMap dataMap;

    DataItem(Uri uri, DataMap dataMap) {
        this.uri = uri;
        this.dataMap = dataMap;
    }

    public Uri getUri() {
        return uri;
    }
}
