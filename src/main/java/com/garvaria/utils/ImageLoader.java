/*
 * Thin static wrappers around the generated Glide API that load a resource id, bitmap or URL into
 * an ImageView, optionally with a placeholder, no animation, or a center, circle or rounded-corner
 * crop. Each call starts a new request targeted at the view, so loading into a view that already
 * has a request replaces it.
 */
package com.garvaria.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garvaria.GlideApp;

public class ImageLoader {

    public static void load(ImageView view,int resId){
        GlideApp.with(view).load(resId).into(view);
    }

    public static void load(ImageView view, Bitmap bitmap){
        GlideApp.with(view).load(bitmap).into(view);
    }

    public static void load(ImageView view, String url){
        GlideApp.with(view).load(url).into(view);
    }

    /**
     * The resId drawable is shown while the URL is still loading.
     */
    public static void load(ImageView view, String url, int resId){
        GlideApp.with(view).load(url).placeholder(resId).into(view);
    }

    /**
     * Skips Glide's default transition, so the resource appears at once.
     */
    public static void loadDontAnimate(ImageView view,int resId){
        GlideApp.with(view).load(resId).dontAnimate().into(view);
    }

    /**
     * The options apply a center crop and then round the corners with a radius of corners pixels,
     * so the rounding cuts into the already cropped image.
     */
    public static void loadCenterCropWithCorners(ImageView view, int corners, String url){
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(),new RoundedCorners(corners));
        GlideApp.with(view).load(url).centerCrop().apply(options).into(view);
    }

    public static void loadCenterCropWithCorners(ImageView view, int corners, String url,int placeId){
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(),new RoundedCorners(corners));
        GlideApp.with(view).load(url).placeholder(placeId).apply(options).into(view);
    }

    public static void loadCenterCrop(ImageView view, String url){
        GlideApp.with(view).load(url).centerCrop().into(view);
    }

    public static void loadCircleCrop(ImageView view, String url){
        GlideApp.with(view).load(url).circleCrop().into(view);
    }

    public static void loadCircleCrop(ImageView view, String url, int defaultImgResId){
        GlideApp.with(view).load(url).circleCrop().placeholder(defaultImgResId).into(view);
    }
}
