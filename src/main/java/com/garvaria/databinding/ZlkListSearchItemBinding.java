/*
 * Wraps the zlk_list_search_item layout, whose root is a MaterialCardView, and exposes its image,
 * title and tag views as final fields. Both inflate overloads inflate the layout detached and then
 * call bind. bind can also be applied to a card view that was inflated elsewhere. It checks six
 * children in declaration order and throws on the first one it cannot find.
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
 * Binding for zlk_list_search_item layout.
 */
public final class ZlkListSearchItemBinding implements ViewBinding {
  /**
   * Root card; bind casts the passed view to MaterialCardView, so binding any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  public final SimpleDraweeView img;

  public final ImageView imgZw;

  public final TextView tagA;

  public final TextView tagB;

  public final ImageView tagStar;

  public final TextView tvTitle;

  private ZlkListSearchItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView img, @NonNull ImageView imgZw, @NonNull TextView tagA,
      @NonNull TextView tagB, @NonNull ImageView tagStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgZw = imgZw;
    this.tagA = tagA;
    this.tagB = tagB;
    this.tagStar = tagStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the card itself, which bind needs as its
    // root; attachment, if requested, happens just after.
    View root = inflater.inflate(R.layout.zlk_list_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first; a null result breaks out of this block and leaves id on the
    // missing view for the message below.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = (SimpleDraweeView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_zw;
      ImageView imgZw = (ImageView) rootView.findViewById(id);
      if (imgZw == null) {
        break missingId;
      }

      id = R.id.tag_a;
      TextView tagA = (TextView) rootView.findViewById(id);
      if (tagA == null) {
        break missingId;
      }

      id = R.id.tag_b;
      TextView tagB = (TextView) rootView.findViewById(id);
      if (tagB == null) {
        break missingId;
      }

      id = R.id.tag_star;
      ImageView tagStar = (ImageView) rootView.findViewById(id);
      if (tagStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children exist at this point, so every field of the new instance is non-null.
      return new ZlkListSearchItemBinding((MaterialCardView) rootView, img, imgZw, tagA, tagB,
          tagStar, tvTitle);
    }
    // getResourceName turns the numeric ID into a name such as package:id/tag_b, so the exception
    // message shows the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
