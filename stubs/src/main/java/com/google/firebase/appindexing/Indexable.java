/*
 * Stand-in for com.google.firebase.appindexing.Indexable: Firebase App Indexing
 * (com.google.firebase:firebase-appindexing) is not served by any registry here, and it hands its
 * work to Google Play services, which are not here. A piece of the app's content; nothing here
 * reads what it is built from.
 */
package com.google.firebase.appindexing;

public final class Indexable {

    private Indexable() {
    }

    public static final class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public Builder setImage(String image) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Indexable build() {
            return new Indexable();
        }
    }
}
