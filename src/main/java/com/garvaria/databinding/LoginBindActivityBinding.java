/*
 * Wraps the login_bind_activity layout, whose root must be a LinearLayout, and exposes six of its
 * views as final fields. inflate builds the view tree and passes its root to bind. bind looks up
 * each view by ID and either returns a complete binding or throws, naming the first ID that is
 * missing.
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

public final class LoginBindActivityBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Typed as a plain TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final MaterialButton btnYzm;

  /**
   * edtCode and edtTel are both ClearEditText, the project's own view class, and bind needs both
   * of them present.
   */
  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtTel;

  @NonNull
  public final MaterialToolbar toolbar;

  private LoginBindActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull TextView btnIgnore, @NonNull MaterialButton btnYzm, @NonNull ClearEditText edtCode,
      @NonNull ClearEditText edtTel, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnIgnore = btnIgnore;
    this.btnYzm = btnYzm;
    this.edtCode = edtCode;
    this.edtTel = edtTel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root and not the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.login_bind_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a container whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBindActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the exception after the block can report exactly which ID
    // failed.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_yzm;
      MaterialButton btnYzm = rootView.findViewById(id);
      if (btnYzm == null) {
        break missingId;
      }

      id = R.id.edt_code;
      ClearEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      ClearEditText edtTel = rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after every lookup
      // has already succeeded.
      return new LoginBindActivityBinding((LinearLayout) rootView, btnDone, btnIgnore, btnYzm,
          edtCode, edtTel, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
