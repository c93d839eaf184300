/*
 * Holds the clear button and image of the zlk_upload_book_item layout, whose root is a
 * ConstraintLayout. Inflation always runs detached and ends in bind, which looks up btn_clear and
 * then img, and throws on the first one missing. The lookups go through findViewById on the root,
 * so the same binding works for a root inflated by any other means, as long as it contains both
 * IDs.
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
 * Binding for zlk_upload_book_item layout.
 */
public final class ZlkUploadBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor and never reassigned.
   */
  public final ImageView btnClear;

  public final ImageView img;

  private ZlkUploadBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClear, @NonNull ImageView img) {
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
  public static ZlkUploadBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zlk_upload_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the message: if both IDs are absent, the exception names
      // btn_clear because it is checked first.
      id = R.id.btn_clear;
      ImageView btnClear = (ImageView) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ZlkUploadBookItemBinding((ConstraintLayout) rootView, btnClear, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
