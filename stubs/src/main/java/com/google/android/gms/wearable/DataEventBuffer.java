/*
 * Stand-in for com.google.android.gms.wearable.DataEventBuffer (play-services-wearable): the
 * changes handed to a data listener at once. play-services-wearable is not used: it needs Play
 * services and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import java.util.Iterator;
import java.util.List;

public final class DataEventBuffer implements Iterable<DataEvent> {

    private final List<DataEvent> events;

    DataEventBuffer(List<DataEvent> events) {
        this.events = events;
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return events.iterator();
    }
}
