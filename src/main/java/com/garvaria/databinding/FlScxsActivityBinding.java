/*
 * Builds a typed holder for the fl_scxs_activity layout: its FrameLayout root plus four child
 * views. Both inflate overloads end in bind, which looks up each required ID under the root and
 * either returns a holder or throws, so no holder can exist while one of these views is missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.allen.library.shape.ShapeButton;
import com.garvaria.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FlScxsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeButton btnGz;

  @NonNull
  public final SuperButton btnSc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialToolbar toolbar;

  private FlScxsActivityBinding(@NonNull FrameLayout rootView, @NonNull ShapeButton btnGz,
      @NonNull SuperButton btnSc, @NonNull ImageView img, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnGz = btnGz;
    this.btnSc = btnSc;
    this.img = img;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlScxsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlScxsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when a parent is given, because the parent only supplies
    // layout params; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fl_scxs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlScxsActivityBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_gz;
      ShapeButton btnGz = rootView.findViewById(id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.btn_sc;
      SuperButton btnSc = rootView.findViewById(id);
      if (btnSc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FlScxsActivityBinding((FrameLayout) rootView, btnGz, btnSc, img, toolbar);
    }
    // getResourceName returns the package:id/entry form, so a missing btn_sc view ends the
    // exception message with id/btn_sc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
