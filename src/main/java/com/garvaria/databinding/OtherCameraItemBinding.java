/*
 * Binds the other_camera_item layout, a ConstraintLayout holding two ImageViews stored as btnClear
 * and img. Both inflate overloads create the tree from the layout and call bind. bind finds
 * btn_clear, then img, under the given root, and throws with the resource name of whichever is
 * missing first.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

/**
 * The private constructor is the only one, so bind is the only source of instances and both image
 * fields are always non-null.
 */
public final class OtherCameraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView img;

  private OtherCameraItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against a parent without attaching lets the caller add the root later. With
   * attachToParent true the root is added at once, and parent must not be null.
   */
  @NonNull
  public static OtherCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_camera_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCameraItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // If btn_clear is absent, the block is left before img is looked up, so only btn_clear is
    // named even when both are missing.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or it throws ClassCastException.
      return new OtherCameraItemBinding((ConstraintLayout) rootView, btnClear, img);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
