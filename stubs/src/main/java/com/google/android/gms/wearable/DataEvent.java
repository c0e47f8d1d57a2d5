/*
 * Stand-in for com.google.android.gms.wearable.DataEvent (play-services-wearable): one change of a
 * data item. play-services-wearable is not used: it needs Play services and a paired device,
 * neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

public final class DataEvent {

    public static final int TYPE_CHANGED = 1;

    private final int type;
    private final DataItem dataItem;

    DataEvent(int type, DataItem dataItem) {
        this.type = type;
        this.dataItem = dataItem;
    }

    public int getType() {
        return type;
    }

    public DataItem getDataItem() {
        return dataItem;
    }
}
