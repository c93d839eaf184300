/*
 * Wraps one inflated card layout, holding its two image views, two tag labels and title as final
 * fields so callers reach them without repeated lookups. Both inflate overloads funnel into bind,
 * which can also take a view inflated elsewhere. bind looks up each required child by ID in a
 * fixed order and throws on the first one absent, so a built binding never holds a null view.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the zlk_wdsc_page_item layout.
 */
public final class ZlkWdscPageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgZw;

  @NonNull
  public final TextView tagA;

  @NonNull
  public final TextView tagB;

  @NonNull
  public final TextView tvTitle;

  private ZlkWdscPageItemBinding(@NonNull MaterialCardView rootView, @NonNull SimpleDraweeView img,
      @NonNull ImageView imgZw, @NonNull TextView tagA, @NonNull TextView tagB,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgZw = imgZw;
    this.tagA = tagA;
    this.tagB = tagB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkWdscPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkWdscPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then attaches
    // by hand below; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zlk_wdsc_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkWdscPageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path; id keeps the last ID tried,
    // so the message names the missing view, e.g. a layout without tag_b fails after img, img_zw
    // and tag_a are found.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_zw;
      ImageView imgZw = rootView.findViewById(id);
      if (imgZw == null) {
        break missingId;
      }

      id = R.id.tag_a;
      TextView tagA = rootView.findViewById(id);
      if (tagA == null) {
        break missingId;
      }

      id = R.id.tag_b;
      TextView tagB = rootView.findViewById(id);
      if (tagB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ZlkWdscPageItemBinding((MaterialCardView) rootView, img, imgZw, tagA, tagB,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
