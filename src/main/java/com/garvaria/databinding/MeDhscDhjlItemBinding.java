/*
 * Maps the me_dhsc_dhjl_item layout, a LinearLayout root holding a Fresco SimpleDraweeView and
 * four text views, to typed fields. Either inflate overload ends in bind, which resolves the five
 * children by id in order. It returns a binding with all of them or throws for the first one
 * missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;

public final class MeDhscDhjlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvZt;

  /**
   * Private: bind is the single place that supplies these views, already checked for null.
   */
  private MeDhscDhjlItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull TextView tvDz, @NonNull TextView tvName, @NonNull TextView tvSl,
      @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.img = img;
    this.tvDz = tvDz;
    this.tvName = tvName;
    this.tvSl = tvSl;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeDhscDhjlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Useful when no container is known; the detached root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeDhscDhjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the item's own root rather than parent.
    View root = inflater.inflate(R.layout.me_dhsc_dhjl_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeDhscDhjlItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Example: with tv_sl absent, img, tv_dz and tv_name have been found, id is R.id.tv_sl, and
      // tv_zt is not searched.
      id = R.id.tv_sl;
      TextView tvSl = rootView.findViewById(id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      return new MeDhscDhjlItemBinding((LinearLayout) rootView, img, tvDz, tvName, tvSl, tvZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
