// Stand-in for the photo album module (me.majiajie.photoalbum), written for this project's build and tests from its callers.
package me.majiajie.photoalbum;

import android.net.Uri;
import android.widget.ImageView;

/** Loads a local picture into an ImageView (the app supplies one; the system picker shows its own). */
public interface IAlbumImageLoader {
    void loadLocalImageOrVideo(ImageView imageView, String fileUri);

    void loadLocalImageOrVideo(ImageView imageView, Uri uri);
}
