/*
 * Stand-in for com.google.firebase.appindexing.builders.Actions: Firebase App Indexing
 * (com.google.firebase:firebase-appindexing) is not served by any registry here, and it hands its
 * work to Google Play services, which are not here. Makes the common actions.
 */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {

    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action();
    }
}
