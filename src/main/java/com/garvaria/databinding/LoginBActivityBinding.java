/*
 * Holds typed references to the views of the login_b_activity layout, whose root must be a
 * ConstraintLayout. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated tree to bind. bind looks up eleven required views by ID and throws on
 * the first one it cannot find. A built instance never changes: every view sits in a final field,
 * and the root is reached through getRoot.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.garvaria.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginBActivityBinding implements ViewBinding {
  /**
   * Kept private so the root is only reached through getRoot, whose return type is narrowed from
   * View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnIgnore;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final SuperButton btnSendCode;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtTel;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvXy;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor stores
   * its arguments without checking them.
   */
  private LoginBActivityBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton btnIgnore,
      @NonNull SuperButton btnLogin, @NonNull SuperButton btnSendCode,
      @NonNull MaterialCardView card, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtTel, @NonNull MaterialRadioButton radio,
      @NonNull Space spaceA, @NonNull MaterialToolbar toolbar, @NonNull TextView tvSecond,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.card = card;
    this.edtPassword = edtPassword;
    this.edtTel = edtTel;
    this.radio = radio;
    this.spaceA = spaceA;
    this.toolbar = toolbar;
    this.tvSecond = tvSecond;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes from the XML; use the
    // three-argument overload when a container's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.login_b_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBActivityBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order, and the first null leaves the labeled block, which skips the
    // constructor and reaches the exception below.
    missingId: {
      id = R.id.btn_ignore;
      SuperButton btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      SuperButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      TextInputEditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eleven views were found.
      return new LoginBActivityBinding((ConstraintLayout) rootView, btnIgnore, btnLogin,
          btnSendCode, card, edtPassword, edtTel, radio, spaceA, toolbar, tvSecond, tvXy);
    }
    // Example: if btn_ignore and btn_login are found but btn_send_code is not, id still equals
    // R.id.btn_send_code, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
