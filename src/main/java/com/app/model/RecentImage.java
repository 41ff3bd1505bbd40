package com.app.model;

import android.net.Uri;

/**
 * A recent image of the MediaStore.
 */
public class RecentImage {
    private final Uri uri;

    public RecentImage(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
