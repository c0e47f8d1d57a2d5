/*
 * Stand-in for com.google.android.gms.wearable.DataMapItem (play-services-wearable): a data item
 * read as a DataMap. play-services-wearable is not used: it needs Play services and a paired
 * device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public final class DataMapItem {

    private final Uri uri;
    private final DataMap dataMap;

    private DataMapItem(Uri uri, DataMap dataMap) {
        this.uri = uri;
        this.dataMap = dataMap;
    }

    public static DataMapItem fromDataItem(DataItem dataItem) {
        return new DataMapItem(dataItem.getUri(), new DataMap(dataItem.dataMap));
    }

    public Uri getUri() {
        return uri;
    }

    public DataMap getDataMap() {
        return dataMap;
    }
}
