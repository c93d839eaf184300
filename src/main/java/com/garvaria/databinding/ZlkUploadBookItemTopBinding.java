/*
 * Binds the zlk_upload_book_item_top layout: a name text field plus two image views, each with its
 * own clear button. The inflate overloads inflate detached and defer to bind, which resolves five
 * children in declaration order and builds the instance only when all of them exist. A missing
 * child stops the lookup at once, so later IDs are never searched and the error names only the
 * first gap.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for zlk_upload_book_item_top layout.
 */
public final class ZlkUploadBookItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each clear button is bound separately from its image, and nothing here links the two, so any
   * pairing is made by the code that uses these fields.
   */
  public final ImageView btnBqyClear;

  public final ImageView btnZmClear;

  /**
   * Declared as TextInputEditText, so the view in the layout must be of that type for the cast in
   * bind to succeed.
   */
  public final TextInputEditText editName;

  public final SimpleDraweeView imgBqy;

  public final SimpleDraweeView imgZm;

  private ZlkUploadBookItemTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBqyClear, @NonNull ImageView btnZmClear,
      @NonNull TextInputEditText editName, @NonNull SimpleDraweeView imgBqy,
      @NonNull SimpleDraweeView imgZm) {
    this.rootView = rootView;
    this.btnBqyClear = btnBqyClear;
    this.btnZmClear = btnZmClear;
    this.editName = editName;
    this.imgBqy = imgBqy;
    this.imgZm = imgZm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadBookItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent-derived layout parameters until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadBookItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zlk_upload_book_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadBookItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if edit_name is missing, the first two lookups succeed, id becomes
      // R.id.edit_name, the null check breaks out, and img_bqy and img_zm are never looked up.
      id = R.id.btn_bqy_clear;
      ImageView btnBqyClear = (ImageView) rootView.findViewById(id);
      if (btnBqyClear == null) {
        break missingId;
      }

      id = R.id.btn_zm_clear;
      ImageView btnZmClear = (ImageView) rootView.findViewById(id);
      if (btnZmClear == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = (TextInputEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.img_bqy;
      SimpleDraweeView imgBqy = (SimpleDraweeView) rootView.findViewById(id);
      if (imgBqy == null) {
        break missingId;
      }

      id = R.id.img_zm;
      SimpleDraweeView imgZm = (SimpleDraweeView) rootView.findViewById(id);
      if (imgZm == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ZlkUploadBookItemTopBinding((LinearLayout) rootView, btnBqyClear, btnZmClear,
          editName, imgBqy, imgZm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
