// Stand-in for the photo album module (me.majiajie.photoalbum), written for this project's build and tests from its callers.
package me.majiajie.photoalbum.data;

import android.net.Uri;

/** A picked photo: a readable local file and the Uri it was picked as. */
public class AlbumFileBean {
    private final String path;
    private final Uri uri;

    public AlbumFileBean(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}
