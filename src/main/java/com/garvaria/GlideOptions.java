package com.garvaria;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions type that GlideRequests keeps as its default options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

	@Override
	public GlideOptions apply(BaseRequestOptions<?> options) {
		return (GlideOptions) super.apply(options);
	}
}
