/*
 * Lets the photo album library show local images and videos through Glide, loading either a string
 * or a Uri straight into the given ImageView.
 */
package com.garvaria;

import android.net.Uri;
import android.widget.ImageView;

import me.majiajie.photoalbum.IAlbumImageLoader;

public class PhotoAlbumImageLoader implements IAlbumImageLoader {
	@Override
	public void loadLocalImageOrVideo(ImageView imageView, String fileUri) {
		GlideApp.with(imageView).load(fileUri).into(imageView);
	}

	@Override
	public void loadLocalImageOrVideo(ImageView imageView, Uri uri) {
		GlideApp.with(imageView).load(uri).into(imageView);
	}
}
