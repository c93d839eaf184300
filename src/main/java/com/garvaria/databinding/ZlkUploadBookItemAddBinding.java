/*
 * Binds the small zlk_upload_book_item_add layout, which has a ConstraintLayout root and a single
 * ImageView child. inflate produces a detached or attached root and hands it to bind. bind
 * requires the img child and throws a NullPointerException naming that ID when it is absent.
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
 * Binding for zlk_upload_book_item_add layout.
 */
public final class ZlkUploadBookItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built, since bind constructs the instance only after finding this view.
   */
  public final ImageView img;

  private ZlkUploadBookItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadBookItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadBookItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ConstraintLayout root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.zlk_upload_book_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadBookItemAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view the label still gives the same failure path as the larger bindings:
      // id stays R.id.img on a miss.
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ZlkUploadBookItemAddBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
