/*
 * Binds the me_hyxx_item layout, a LinearLayout holding two image views, so an item's views are
 * found once. inflate builds the tree and calls bind. bind throws with the resource name of
 * whichever of the two ids it fails to find first.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.VipImageView;

/**
 * Instances exist only through bind, and both fields are set once and never change.
 */
public final class MeHyxxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLv;

  @NonNull
  public final VipImageView imgVip;

  private MeHyxxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLv,
      @NonNull VipImageView imgVip) {
    this.rootView = rootView;
    this.imgLv = imgLv;
    this.imgVip = imgVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHyxxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHyxxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root. A non-null parent still supplies layout
    // params, and the add is done by hand.
    View root = inflater.inflate(R.layout.me_hyxx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHyxxItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // img_lv is checked before img_vip. If both are absent, the message names img_lv.
    missingId: {
      id = R.id.img_lv;
      ImageView imgLv = rootView.findViewById(id);
      if (imgLv == null) {
        break missingId;
      }

      id = R.id.img_vip;
      VipImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout for this cast to
      // succeed.
      return new MeHyxxItemBinding((LinearLayout) rootView, imgLv, imgVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
