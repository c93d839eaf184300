/*
 * Holds direct references to the views of the xx_qbkc_item_b layout: a LinearLayout root, an
 * ImageView and a TextView. The inflate overloads inflate that layout and hand its root to bind.
 * bind checks both required ids in order, img_tag then tv_title, and throws on the first one
 * absent.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class XxQbkcItemBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  /**
   * Refers to the same LinearLayout as rootView; bind passes one cast root to both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  private XxQbkcItemBBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
      @NonNull LinearLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxQbkcItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxQbkcItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params that match parent without
    // adding it, so the root is added at most once, below.
    View root = inflater.inflate(R.layout.xx_qbkc_item_b, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxQbkcItemBBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      // Casting between the two lookups means a root of another type throws ClassCastException
      // even after img_tag was found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XxQbkcItemBBinding((LinearLayout) rootView, imgTag, root, tvTitle);
    }
    // Reached only by a break, so id holds the first missing id; img_tag is named even when
    // tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
