/*
 * Exposes the children of the me_flzx_layout_bottom layout as typed fields. Besides its own
 * inflate methods, it is used by MeFlzxActivityBinding.bind, which calls bind here on the included
 * view with id bottom. bind looks up eleven ids in a fixed order and builds the binding only when
 * all of them exist; otherwise it throws an exception naming the first missing one. The root view
 * must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class MeFlzxLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDhIqy;

  @NonNull
  public final TextView btnDhTxsp;

  @NonNull
  public final TextView btnDhVip;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final LinearLayout layoutAqy;

  @NonNull
  public final LinearLayout layoutTxsp;

  @NonNull
  public final TextView titleJfhhl;

  @NonNull
  public final TextView titleQyzx;

  @NonNull
  public final TextView titleXydzp;

  @NonNull
  public final TextView titleYxzjb;

  /**
   * Private, so the eleven child references are always supplied by bind after their null checks.
   */
  private MeFlzxLayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDhIqy, @NonNull TextView btnDhTxsp, @NonNull TextView btnDhVip,
      @NonNull ImageView imgA, @NonNull ImageView imgB, @NonNull LinearLayout layoutAqy,
      @NonNull LinearLayout layoutTxsp, @NonNull TextView titleJfhhl, @NonNull TextView titleQyzx,
      @NonNull TextView titleXydzp, @NonNull TextView titleYxzjb) {
    this.rootView = rootView;
    this.btnDhIqy = btnDhIqy;
    this.btnDhTxsp = btnDhTxsp;
    this.btnDhVip = btnDhVip;
    this.imgA = imgA;
    this.imgB = imgB;
    this.layoutAqy = layoutAqy;
    this.layoutTxsp = layoutTxsp;
    this.titleJfhhl = titleJfhhl;
    this.titleQyzx = titleQyzx;
    this.titleXydzp = titleXydzp;
    this.titleYxzjb = titleYxzjb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFlzxLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFlzxLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root rather than parent; attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.me_flzx_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFlzxLayoutBottomBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the id of the absent view for the error message
    // below.
    missingId: {
      id = R.id.btn_dh_iqy;
      TextView btnDhIqy = rootView.findViewById(id);
      if (btnDhIqy == null) {
        break missingId;
      }

      id = R.id.btn_dh_txsp;
      TextView btnDhTxsp = rootView.findViewById(id);
      if (btnDhTxsp == null) {
        break missingId;
      }

      id = R.id.btn_dh_vip;
      TextView btnDhVip = rootView.findViewById(id);
      if (btnDhVip == null) {
        break missingId;
      }

      id = R.id.img_a;
      ImageView imgA = rootView.findViewById(id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.img_b;
      ImageView imgB = rootView.findViewById(id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.layout_aqy;
      LinearLayout layoutAqy = rootView.findViewById(id);
      if (layoutAqy == null) {
        break missingId;
      }

      id = R.id.layout_txsp;
      LinearLayout layoutTxsp = rootView.findViewById(id);
      if (layoutTxsp == null) {
        break missingId;
      }

      id = R.id.title_jfhhl;
      TextView titleJfhhl = rootView.findViewById(id);
      if (titleJfhhl == null) {
        break missingId;
      }

      id = R.id.title_qyzx;
      TextView titleQyzx = rootView.findViewById(id);
      if (titleQyzx == null) {
        break missingId;
      }

      id = R.id.title_xydzp;
      TextView titleXydzp = rootView.findViewById(id);
      if (titleXydzp == null) {
        break missingId;
      }

      id = R.id.title_yxzjb;
      TextView titleYxzjb = rootView.findViewById(id);
      if (titleYxzjb == null) {
        break missingId;
      }

      // When reached from MeFlzxActivityBinding, rootView is the view with id bottom, so that view
      // must be a ConstraintLayout for this cast to succeed.
      return new MeFlzxLayoutBottomBinding((ConstraintLayout) rootView, btnDhIqy, btnDhTxsp,
          btnDhVip, imgA, imgB, layoutAqy, layoutTxsp, titleJfhhl, titleQyzx, titleXydzp,
          titleYxzjb);
    }
    // The exception raised here also ends MeFlzxActivityBinding.bind when it is the caller, since
    // that method does not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
