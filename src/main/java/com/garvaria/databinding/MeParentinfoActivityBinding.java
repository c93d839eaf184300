/*
 * Binds the me_parentinfo_activity layout: a done button, a content container, two text views, a
 * load view and an included toolbar layout. bind resolves each id in order. For the toolbar it
 * finds the included view and wraps it in its own LayoutToolbarBinding, so topBar is a nested
 * binding rather than a plain view. Both inflate overloads end in bind, so every path checks the
 * same required ids.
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
import com.garvaria.view.LoadDataView;
import com.google.android.material.button.MaterialButton;

public final class MeParentinfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Nested binding for the included toolbar; its inner views are reached through topBar, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final LoadDataView viewLoad;

  private MeParentinfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout layoutContent,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvName, @NonNull TextView tvTel,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layoutContent = layoutContent;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeParentinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeParentinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the inflated LinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.me_parentinfo_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeParentinfoActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View, since only the nested binding's bind works with the included
      // layout's contents.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutToolbarBinding.bind throws surfaces
      // ahead of a missing tv_name, tv_tel or view_load.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new MeParentinfoActivityBinding((LinearLayout) rootView, btnDone, layoutContent,
          binding_topBar, tvName, tvTel, viewLoad);
    }
    // id holds the first missing id; when several are missing, only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
