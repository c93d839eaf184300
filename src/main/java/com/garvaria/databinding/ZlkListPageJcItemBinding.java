/*
 * Binds the zlk_list_page_jc_item layout: a MaterialCardView root with a SimpleDraweeView img, an
 * ImageView tagStar and a TextView tvTitle. Inflation always goes through bind. bind finds the
 * three children by ID in that order and either returns them in a new binding or throws naming the
 * first ID not found.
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

public final class ZlkListPageJcItemBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so a different top element in the layout throws
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView tagStar;

  @NonNull
  public final TextView tvTitle;

  private ZlkListPageJcItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView img, @NonNull ImageView tagStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tagStar = tagStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListPageJcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageJcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card root that bind expects. addView below
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zlk_list_page_jc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageJcItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = (SimpleDraweeView) rootView.findViewById(id);
      if (img == null) {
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

      // Every lookup returned non-null to get here, which matches the @NonNull fields.
      return new ZlkListPageJcItemBinding((MaterialCardView) rootView, img, tagStar, tvTitle);
    }
    // Reports the ID whose lookup broke out. For example, a card missing only tv_title gets a
    // message ending in that entry name, after img and tag_star were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
