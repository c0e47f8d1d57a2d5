/*
 * Stand-in for com.google.firebase.appindexing.FirebaseAppIndex: Firebase App Indexing
 * (com.google.firebase:firebase-appindexing) is not served by any registry here, and it hands its
 * work to Google Play services, which are not here. The index is kept in memory, keyed by URL.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAppIndex {

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private final Map<String, Indexable> indexables = new LinkedHashMap<>();

    private FirebaseAppIndex() {
    }

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    /** Adds the items, replacing any with the same URL. */
    public synchronized Task<Void> update(Indexable... items) {
        for (Indexable item : items) {
            indexables.put(item.getUrl(), item);
        }
        return Tasks.forResult(null);
    }

    public synchronized List<Indexable> getIndexables() {
        return new ArrayList<>(indexables.values());
    }
}
