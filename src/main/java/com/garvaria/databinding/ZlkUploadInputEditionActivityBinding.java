/*
 * Binds the zlk_upload_input_edition_activity layout: a done button, a single name text field and
 * an included toolbar. The inflate overloads inflate the layout detached and then call bind. bind
 * finds btn_done, edt_name and topBar in that order, wraps the toolbar in its own
 * LayoutToolbarBinding, and throws naming the first ID it cannot find.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for zlk_upload_input_edition_activity layout.
 */
public final class ZlkUploadInputEditionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final MaterialButton btnDone;

  /**
   * Typed as TextInputEditText, so the layout must declare edt_name with that class or a subclass
   * for the cast in bind to pass.
   */
  public final TextInputEditText edtName;

  public final LayoutToolbarBinding topBar;

  private ZlkUploadInputEditionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextInputEditText edtName,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtName = edtName;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadInputEditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; nothing is added to a container until the caller does so with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadInputEditionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zlk_upload_input_edition_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadInputEditionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = (TextInputEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, bypassing
      // the missing-ID path below.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      return new ZlkUploadInputEditionActivityBinding((LinearLayout) rootView, btnDone, edtName,
          binding_topBar);
    }
    // Reached only by a break above; getResourceName maps the ID to its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
