package com.garvaria;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry point for requests typed as GlideRequests. The cast holds because Glide builds its request
 * managers with GeneratedRequestManagerFactory, which makes GlideRequests.
 */
public final class GlideApp {
	private GlideApp() {
	}

	public static GlideRequests with(View view) {
		return (GlideRequests) Glide.with(view);
	}
}
