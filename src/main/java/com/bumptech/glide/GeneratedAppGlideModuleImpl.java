/*
 * Glide's app module entry point. Each options, components and manifest-parsing call is passed on
 * to the one MyAppGlideModule made in the constructor. No other module classes are excluded.
 * Request managers come from GeneratedRequestManagerFactory, so they are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.garvaria.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide loads this class by name at start-up and hands its work to MyAppGlideModule.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
	private final MyAppGlideModule appGlideModule;

	public GeneratedAppGlideModuleImpl(Context context) {
		appGlideModule = new MyAppGlideModule();
		// The debug message is only logged when the "Glide" tag is loggable at DEBUG level.
		if (Log.isLoggable("Glide", Log.DEBUG)) {
			Log.d("Glide", "Discovered AppGlideModule from annotation: com.garvaria.MyAppGlideModule");
		}
	}

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		appGlideModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		appGlideModule.registerComponents(context, glide, registry);
	}

	@Override
	public boolean isManifestParsingEnabled() {
		return appGlideModule.isManifestParsingEnabled();
	}

	@Override
	public Set<Class<?>> getExcludedModuleClasses() {
		// An empty set means no module class is excluded.
		return Collections.emptySet();
	}

	@Override
	GeneratedRequestManagerFactory getRequestManagerFactory() {
		return new GeneratedRequestManagerFactory();
	}
}
