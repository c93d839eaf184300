/*
 * Binds the wk_wdsj_item layout, whose root is a MaterialCardView holding a SimpleDraweeView, the
 * layoutDelete FrameLayout, an ImageView and a name TextView. inflate creates the tree and bind
 * fetches each child by ID, returning a binding only when all four exist. Otherwise bind throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

public final class WkWdsjItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself and bind casts the passed view
   * to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final ImageView tagDelete;

  @NonNull
  public final TextView tvName;

  private WkWdsjItemBinding(@NonNull MaterialCardView rootView, @NonNull SimpleDraweeView image,
      @NonNull FrameLayout layoutDelete, @NonNull ImageView tagDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.layoutDelete = layoutDelete;
    this.tagDelete = tagDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WkWdsjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkWdsjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_wdsj_item, parent, false);
    // When attaching, the view is added to parent before bind runs, so a bind failure leaves the
    // inflated view already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkWdsjItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After the labeled block exits by break, it is the
    // first of image, layout_delete, tag_delete and tv_name that returned null.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.tag_delete;
      ImageView tagDelete = rootView.findViewById(id);
      if (tagDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WkWdsjItemBinding((MaterialCardView) rootView, image, layoutDelete, tagDelete,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
