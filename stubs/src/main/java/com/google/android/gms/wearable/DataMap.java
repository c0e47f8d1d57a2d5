/*
 * Stand-in for com.google.android.gms.wearable.DataMap (play-services-wearable): the keyed values
 * of a data item; only assets are stored by the code. play-services-wearable is not used: it needs
 * Play services and a paired device, neither of which is here; see WearableHub.
 */
package com.google.android.gms.wearable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataMap {

    private final Map<String, Object> values;

    DataMap() {
        values = new LinkedHashMap<>();
    }

    DataMap(DataMap copy) {
        values = new LinkedHashMap<>(copy.values);
    }

    public void putAsset(String key, Asset value) {
        values.put(key, value);
    }

    /** Null when the key is missing or holds no asset. */
    public Asset getAsset(String key) {
        Object value = values.get(key);
        return value instanceof Asset ? (Asset) value : null;
    }
}
