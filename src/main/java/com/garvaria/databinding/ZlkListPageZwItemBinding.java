/*
 * Binds the zlk_list_page_zw_item layout, whose root is a LinearLayout rather than a card, to four
 * typed fields: imgZw, tagA, tagStar and tvTitle. bind finds them by ID in that order and either
 * returns a binding with all four set or throws naming the first one absent. Both inflate
 * overloads finish by calling bind.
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

public final class ZlkListPageZwItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgZw;

  @NonNull
  public final TextView tagA;

  @NonNull
  public final ImageView tagStar;

  @NonNull
  public final TextView tvTitle;

  private ZlkListPageZwItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZw,
      @NonNull TextView tagA, @NonNull ImageView tagStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgZw = imgZw;
    this.tagA = tagA;
    this.tagStar = tagStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListPageZwItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageZwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives this layout's own root. Attaching is done
    // below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.zlk_list_page_zw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageZwItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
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

      // Only reached when imgZw, tagA, tagStar and tvTitle were all found.
      return new ZlkListPageZwItemBinding((LinearLayout) rootView, imgZw, tagA, tagStar, tvTitle);
    }
    // id holds the lookup that returned null. For example, a row missing tag_star and tv_title
    // reports tag_star, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
