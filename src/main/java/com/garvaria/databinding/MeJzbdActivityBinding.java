/*
 * Gives typed access to the views of me_jzbd_activity: two Material buttons, three ClearEditText
 * fields and the toolbar. inflate creates the layout and passes its root to bind. bind checks all
 * six views in order and returns one instance, or throws naming the first one it cannot find.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.ClearEditText;
import com.google.android.material.button.MaterialButton;

public final class MeJzbdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnYzm;

  /**
   * Each of the three text fields is cast to the project's ClearEditText, so the layout must
   * declare that class or a subclass for them.
   */
  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtName;

  @NonNull
  public final ClearEditText edtTel;

  @NonNull
  public final LayoutToolbarBinding topBar;

  /**
   * Private; every view passed in has already been checked for null by bind.
   */
  private MeJzbdActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnYzm, @NonNull ClearEditText edtCode, @NonNull ClearEditText edtName,
      @NonNull ClearEditText edtTel, @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnYzm = btnYzm;
    this.edtCode = edtCode;
    this.edtName = edtName;
    this.edtTel = edtTel;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeJzbdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeJzbdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.me_jzbd_activity, parent, false);
    if (attachToParent) {
      // Works only when parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeJzbdActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled so any failed check can jump past the constructor straight to the exception.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_yzm;
      MaterialButton btnYzm = (MaterialButton) rootView.findViewById(id);
      if (btnYzm == null) {
        break missingId;
      }

      id = R.id.edt_code;
      // A view with this ID but another class would throw ClassCastException here instead of the
      // missing-view error.
      ClearEditText edtCode = (ClearEditText) rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_name;
      ClearEditText edtName = (ClearEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      ClearEditText edtTel = (ClearEditText) rootView.findViewById(id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The toolbar is checked last, so a layout lacking both edt_tel and topBar reports edt_tel.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the toolbar root in its own binding so its inner views are reached through topBar.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout.
      return new MeJzbdActivityBinding((LinearLayout) rootView, btnDone, btnYzm, edtCode, edtName,
          edtTel, binding_topBar);
    }
    // The id left from the failed lookup becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
