/*
 * Gives direct access to the login layout's views: a LinearLayout root and eight children of mixed
 * types. Both inflate overloads funnel into bind, which finds each child by id in the order the
 * fields are declared and builds the holder only when all eight exist. The first missing child
 * ends the search with a NullPointerException naming its id, so a caller gets either every
 * reference or none.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.ClearEditText;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as a LinearLayout rather than a button class, so anything set on it acts on the whole
   * container.
   */
  @NonNull
  public final LinearLayout btnQq;

  /**
   * Also a LinearLayout container, not a button class.
   */
  @NonNull
  public final LinearLayout btnWx;

  /**
   * Typed as the app's ClearEditText, so the layout must declare that class for edt_tel or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText edtTel;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvXy;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIgnore,
      @NonNull MaterialButton btnNext, @NonNull LinearLayout btnQq, @NonNull LinearLayout btnWx,
      @NonNull ClearEditText edtTel, @NonNull MaterialRadioButton radio,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnNext = btnNext;
    this.btnQq = btnQq;
    this.btnWx = btnWx;
    this.edtTel = edtTel;
    this.radio = radio;
    this.toolbar = toolbar;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment follows below on request, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so a missing btn_ignore is the one reported even if later
      // views are also absent.
      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      LinearLayout btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      ClearEditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // eight lookups pass.
      return new LoginActivityBinding((LinearLayout) rootView, btnIgnore, btnNext, btnQq, btnWx,
          edtTel, radio, toolbar, tvXy);
    }
    // For example, if every view up to radio exists but toolbar does not, six lookups pass, id is
    // R.id.toolbar, and tv_xy is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
