/*
 * View binding for the dialog_jz_input_password layout: a ConstraintLayout root holding done and
 * send-code MaterialButtons, an InputPasswordView, and hint and title text views. inflate builds
 * the tree and passes it to bind. bind resolves all five children by id before constructing the
 * binding, so a returned instance never holds a null view field.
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

import com.garvaria.R;
import com.garvaria.view.InputPasswordView;
import com.google.android.material.button.MaterialButton;

public final class DialogJzInputPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnSendCode;

  @NonNull
  public final InputPasswordView inputPasswordView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private DialogJzInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnSendCode,
      @NonNull InputPasswordView inputPasswordView, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSendCode = btnSendCode;
    this.inputPasswordView = inputPasswordView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJzInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJzInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached so the parent still generates layout params. The view is added
    // afterward only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jz_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJzInputPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first miss, reports that view's id.
    int id;
    // Each missing child breaks out with id set to that child's id, so the exception reports only
    // the first absent view in lookup order. For instance, a layout lacking both
    // input_password_view and tv_hint reports input_password_view.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      MaterialButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.input_password_view;
      // The lookup is typed as InputPasswordView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      InputPasswordView inputPasswordView = rootView.findViewById(id);
      if (inputPasswordView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJzInputPasswordBinding((ConstraintLayout) rootView, btnDone, btnSendCode,
          inputPasswordView, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
