/*
 * Stand-in for com.google.android.gms.wearable.DataItemBuffer (play-services-wearable): the items
 * a query found. play-services-wearable is not used: it needs Play services and a paired device,
 * neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.List;

public final class DataItemBuffer implements Iterable<DataItem> {

    private final Status status;
    private final List<DataItem> items;

    DataItemBuffer(Status status, List<DataItem> items) {
        this.status = status;
        this.items = items;
    }

    public Status getStatus() {
        return status;
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public Iterator<DataItem> iterator() {
        return items.iterator();
    }
}
