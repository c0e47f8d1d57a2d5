/*
 * Stand-in for com.google.firebase.appindexing.Indexable: Firebase App Indexing
 * (com.google.firebase:firebase-appindexing) is not served by any registry here, and it hands its
 * work to Google Play services, which are not here. A piece of the app's content as the index
 * holds it.
 */
package com.google.firebase.appindexing;

public final class Indexable {

    private final String name;
    private final String url;
    private final String image;
    private final String description;

    private Indexable(Builder builder) {
        name = builder.name;
        url = builder.url;
        image = builder.image;
        description = builder.description;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public static final class Builder {
        private String name;
        private String url;
        private String image;
        private String description;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Indexable build() {
            return new Indexable(this);
        }
    }
}
