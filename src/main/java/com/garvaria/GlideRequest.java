/*
 * Wraps Glide's RequestBuilder so that chained calls keep the GlideRequest type: every option,
 * listener, thumbnail and load method forwards to the RequestBuilder version and casts the result
 * back. The casts rely on the superclass returning this builder or a clone of it. Because clone
 * keeps the runtime class, the chain stays a GlideRequest. Instances come from GlideRequests.as,
 * or from the copy constructor when getDownloadOnlyRequest turns a request into a File request.
 */
package com.garvaria;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Copies the settings of another builder into a new request that produces transcodeClass
	 * instead; getDownloadOnlyRequest uses it to build a File request from this one.
	 */
	GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Starts an empty request tied to the given Glide instance, request manager and context;
	 * GlideRequests.as calls this for each typed request.
	 */
	GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Carries over this request's model and options through the copy constructor, then applies
		// DOWNLOAD_ONLY_OPTIONS on top, so those options win wherever they overlap with the copied
		// ones.
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		// Glide rejects multipliers outside 0 to 1; a multiplier of 0.5 with a 400 by 300 target
		// loads at 200 by 150.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	@Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		// With true, a request that misses the memory and disk caches fails instead of fetching
		// from the source.
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> priority(Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(int resourceId) {
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> fallback(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> fallback(int resourceId) {
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> error(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> error(int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Fixes the decoded size in pixels instead of measuring the target view; override(int)
		// below uses the same value for width and height, so override(100) acts like override(100,
		// 100).
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	@Override
	public GlideRequest<TranscodeType> override(int size) {
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	@Override
	public GlideRequest<TranscodeType> signature(Key key) {
		// The key becomes part of the cache key, so changing it makes Glide treat the same model
		// as a new resource.
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y Y) {
		// The value parameter shares the name Y with the type variable; the option and its value
		// are stored together in this request's options.
		return (GlideRequest<TranscodeType>) super.set(option, Y);
	}

	@Override
	public GlideRequest<TranscodeType> decode(Class<?> clazz) {
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	@Override
	public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@Override
	public GlideRequest<TranscodeType> encodeQuality(int i) {
		return (GlideRequest<TranscodeType>) super.encodeQuality(i);
	}

	@Override
	public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
		return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
	}

	@Override
	public GlideRequest<TranscodeType> format(DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> timeout(int timeoutMs) {
		return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		// Each optional form pairs with the plain form that follows it: the optional one ignores
		// resource types that have no matching transformation, while the plain one fails on them.
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@Override
	public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	@SuppressWarnings({"unchecked", "varargs"})
	@Override
	public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	@SuppressWarnings({"unchecked", "varargs"})
	@Deprecated
	@Override
	public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@Override
	public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass,
			Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass,
			Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
	}

	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		// Clears every transformation set so far, including those from earlier centerCrop or
		// fitCenter calls.
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	@Override
	public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
		// Merges the given options into this request; settings present in the argument replace
		// matching ones already here.
		return (GlideRequest<TranscodeType>) super.apply(options);
	}

	@Override
	public GlideRequest<TranscodeType> transition(
			TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
	}

	@Override
	public GlideRequest<TranscodeType> listener(
			RequestListener<TranscodeType> requestListener) {
		// listener replaces any listeners added earlier, while addListener below appends one, so
		// call listener first when combining the two.
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	@Override
	public GlideRequest<TranscodeType> addListener(
			RequestListener<TranscodeType> requestListener) {
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}

	@Override
	public GlideRequest<TranscodeType> error(
			RequestBuilder<TranscodeType> errorBuilder) {
		// The error request starts only when this request fails, and its result is shown instead
		// of a plain error drawable.
		return (GlideRequest<TranscodeType>) super.error(errorBuilder);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(
			RequestBuilder<TranscodeType> thumbnailRequest) {
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
	}

	@SuppressWarnings("varargs")
	@Override
	@SafeVarargs
	public final GlideRequest<TranscodeType> thumbnail(
			RequestBuilder<TranscodeType>... thumbnails) {
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		// Loads the same model at the given fraction of the target size as a quick preview; 0.25
		// with a 400 by 400 target gives a 100 by 100 thumbnail.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	@Override
	public GlideRequest<TranscodeType> load(Object model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@Override
	public GlideRequest<TranscodeType> load(Bitmap bitmap) {
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	@Override
	public GlideRequest<TranscodeType> load(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> load(String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	@Override
	public GlideRequest<TranscodeType> load(Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	@Override
	public GlideRequest<TranscodeType> load(File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	@Override
	public GlideRequest<TranscodeType> load(Integer resourceId) {
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}

	@Deprecated
	@Override
	public GlideRequest<TranscodeType> load(URL url) {
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	@Override
	public GlideRequest<TranscodeType> load(byte[] model) {
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	@Override
	public GlideRequest<TranscodeType> clone() {
		// Object.clone keeps the runtime class, so the copy is still a GlideRequest and the cast
		// holds.
		return (GlideRequest<TranscodeType>) super.clone();
	}
}
