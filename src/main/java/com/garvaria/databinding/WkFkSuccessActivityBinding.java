/*
 * Binds the wk_fk_success_activity layout: a LinearLayout root holding a back button and a nested
 * toolbar binding. inflate builds the root and passes it to bind, which resolves both children by
 * id and throws, naming the first one that is absent.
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

public final class WkFkSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final LayoutToolbarBinding topBar;

  private WkFkSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFkSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFkSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is supplied, then added by hand, so bind
    // always gets the layout root rather than the parent. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.wk_fk_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFkSuccessActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = (MaterialButton) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Reached only when both btn_back and topBar were found; the toolbar view is wrapped by
      // LayoutToolbarBinding.bind rather than kept as a raw view.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      return new WkFkSuccessActivityBinding((LinearLayout) rootView, btnBack, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
