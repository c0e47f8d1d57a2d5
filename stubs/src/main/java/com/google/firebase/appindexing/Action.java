/*
 * Stand-in for com.google.firebase.appindexing.Action: Firebase App Indexing
 * (com.google.firebase:firebase-appindexing) is not served by any registry here, and it hands its
 * work to Google Play services, which are not here. A user action on a piece of content;
 * builders.Actions makes one.
 */
package com.google.firebase.appindexing;

public final class Action {

    public Action() {
    }
}
