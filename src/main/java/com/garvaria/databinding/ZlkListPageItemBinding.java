/*
 * Gives typed access to the zlk_list_page_item layout: a MaterialCardView root holding a
 * SimpleDraweeView img, two TextViews tagA and tagB, an ImageView tagStar and a TextView tvTitle.
 * inflate builds the tree and hands it to bind. bind resolves the five children by ID, stops at
 * the first absent one and throws with that ID's resource name. A returned binding therefore has
 * no null fields.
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

public final class ZlkListPageItemBinding implements ViewBinding {
  /**
   * bind casts the given root to MaterialCardView, so the layout's top element must be that type
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as Fresco's SimpleDraweeView rather than a plain ImageView, so its Drawee image methods
   * are available directly.
   */
  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tagA;

  @NonNull
  public final TextView tagB;

  @NonNull
  public final ImageView tagStar;

  @NonNull
  public final TextView tvTitle;

  private ZlkListPageItemBinding(@NonNull MaterialCardView rootView, @NonNull SimpleDraweeView img,
      @NonNull TextView tagA, @NonNull TextView tagB, @NonNull ImageView tagStar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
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
  public static ZlkListPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView does it below, so
    // bind receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.zlk_list_page_item, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = (SimpleDraweeView) rootView.findViewById(id);
      if (img == null) {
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

      // All five lookups succeeded, so the constructor receives only non-null views.
      return new ZlkListPageItemBinding((MaterialCardView) rootView, img, tagA, tagB, tagStar,
          tvTitle);
    }
    // Runs only after a break, with id set to the lookup that returned null. For example, a card
    // missing only tag_b reports that ID, after img and tag_a were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
