/*
 * Binds the me_zhaq_activity layout. inflate builds the tree from that layout and calls bind. bind
 * looks up four IDs in order, wraps the topBar view as a LayoutToolbarBinding, and either
 * constructs the binding or throws naming the first ID with no matching view.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

/**
 * Every field is non-null once constructed, because the private constructor is called only after
 * all four lookups succeed.
 */
public final class MeZhaqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both btnTcdl and btnZx are ConstraintLayout containers, not Button widgets.
   */
  @NonNull
  public final ConstraintLayout btnTcdl;

  @NonNull
  public final ConstraintLayout btnZx;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvName;

  private MeZhaqActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnTcdl, @NonNull ConstraintLayout btnZx,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnTcdl = btnTcdl;
    this.btnZx = btnZx;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeZhaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent gives the inflated root layout params suited to it; attaching is a separate
   * step, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MeZhaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_zhaq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeZhaqActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup: if btn_tcdl is found but btn_zx is absent, the break
    // leaves id at R.id.btn_zx and the message names it.
    missingId: {
      id = R.id.btn_tcdl;
      ConstraintLayout btnTcdl = rootView.findViewById(id);
      if (btnTcdl == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      ConstraintLayout btnZx = rootView.findViewById(id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar sub-binding is built before tv_name is checked, so this call has already run
      // when an absent tv_name throws.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MeZhaqActivityBinding((LinearLayout) rootView, btnTcdl, btnZx, binding_topBar,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
