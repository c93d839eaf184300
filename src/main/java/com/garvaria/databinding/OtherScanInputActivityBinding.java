/*
 * Binds the other_scan_input_activity layout: a button, a text field and an included toolbar.
 * Creation follows the inflate-then-bind path, and bind finds each view by ID and throws on the
 * first one that is absent. The toolbar is not kept as a plain view but wrapped in its own
 * LayoutToolbarBinding, so its inner views are reached through topBar.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class OtherScanInputActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatEditText edtCode;

  /**
   * Binding of the toolbar, made by passing the view found under the topBar ID to
   * LayoutToolbarBinding.bind as that binding's root.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  private OtherScanInputActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull AppCompatEditText edtCode,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtCode = edtCode;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherScanInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherScanInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the LinearLayout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.other_scan_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherScanInputActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_code;
      AppCompatEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      // This null check covers only the topBar view itself, not anything LayoutToolbarBinding.bind
      // looks up inside it.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding topBarBinding = LayoutToolbarBinding.bind(topBar);

      return new OtherScanInputActivityBinding((LinearLayout) rootView, btnDone, edtCode,
          topBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
