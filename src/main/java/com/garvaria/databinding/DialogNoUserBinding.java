/*
 * Inflates or binds the dialog_no_user layout and holds its ConstraintLayout root plus two
 * ImageViews, btnClose and img. Both inflate overloads end in bind, which looks the children up by
 * ID in a fixed order. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned binding never holds a null view.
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

public final class DialogNoUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView img;

  private DialogNoUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params and
    // attaching is done by hand below. A true flag therefore needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_no_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that was missing. For example, if
    // btn_close is found but img is not, id is R.id.img when the message is built.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new DialogNoUserBinding((ConstraintLayout) rootView, btnClose, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
