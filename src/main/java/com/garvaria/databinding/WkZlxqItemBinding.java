/*
 * Binds the wk_zlxq_item layout, a MaterialCardView root containing an image, the two
 * ConstraintLayouts layoutLogin and layoutNologin, and a number TextView. inflate creates the tree
 * and bind resolves each child by ID in field order. If a child is absent, bind throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

public final class WkZlxqItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * layoutLogin and layoutNologin are both bound as required views, so each must exist in the
   * layout whatever its visibility; bind does not look at visibility.
   */
  @NonNull
  public final ConstraintLayout layoutLogin;

  @NonNull
  public final ConstraintLayout layoutNologin;

  @NonNull
  public final TextView tvNumber;

  private WkZlxqItemBinding(@NonNull MaterialCardView rootView, @NonNull SimpleDraweeView image,
      @NonNull ConstraintLayout layoutLogin, @NonNull ConstraintLayout layoutNologin,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.image = image;
    this.layoutLogin = layoutLogin;
    this.layoutNologin = layoutNologin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZlxqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZlxqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_zlxq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZlxqItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_login;
      ConstraintLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_nologin;
      ConstraintLayout layoutNologin = rootView.findViewById(id);
      if (layoutNologin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The card root is cast here. The fields are passed in the order image, layoutLogin,
      // layoutNologin, tvNumber to match the constructor, where the two ConstraintLayouts could be
      // swapped without a compile error.
      return new WkZlxqItemBinding((MaterialCardView) rootView, image, layoutLogin, layoutNologin,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
