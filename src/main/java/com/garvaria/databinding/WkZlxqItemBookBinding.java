/*
 * Binds the wk_zlxq_item_book layout, a MaterialCardView root holding a SimpleDraweeView image and
 * a name TextView. bind looks up the two children and returns a binding when both are present;
 * otherwise it throws a NullPointerException naming the missing ID. Both inflate overloads end in
 * bind.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

public final class WkZlxqItemBookBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only instances are those bind creates with both views found.
   */
  private WkZlxqItemBookBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZlxqItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZlxqItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A root view that is not a MaterialCardView passes inflation but fails the cast in bind with
    // ClassCastException.
    View root = inflater.inflate(R.layout.wk_zlxq_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZlxqItemBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only if image was found; when image is missing, tv_name is never checked.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WkZlxqItemBookBinding((MaterialCardView) rootView, image, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
