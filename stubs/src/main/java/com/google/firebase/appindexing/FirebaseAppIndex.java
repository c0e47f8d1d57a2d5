/*
 * Stand-in for com.google.firebase.appindexing.FirebaseAppIndex: Firebase App Indexing
 * (com.google.firebase:firebase-appindexing) is not served by any registry here, and it hands its
 * work to Google Play services, which are not here. Nothing is indexed.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAppIndex {

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private FirebaseAppIndex() {
    }

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public Task<Void> update(Indexable... items) {
        return Tasks.forResult(null);
    }
}
