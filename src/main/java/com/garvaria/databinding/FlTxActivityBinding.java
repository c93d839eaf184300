/*
 * Binds the fl_tx_activity layout, whose root is a LinearLayout, to typed fields for nine child
 * views: a toolbar, an Epoxy list, a LoadDataView, a nested LinearLayout, three TextViews, an
 * ImageView and a SuperButton. Callers get an instance from either inflate overload, or from bind
 * on a view that is already inflated. bind is the only place that checks the IDs, so every public
 * field is non-null once construction succeeds. The holder keeps no other state.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.allen.library.SuperButton;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FlTxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDhxb;

  @NonNull
  public final TextView btnGzsm;

  @NonNull
  public final SuperButton btnShare;

  /**
   * Found by its own ID under the root; it is a separate field from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvXb;

  @NonNull
  public final LoadDataView viewLoad;

  private FlTxActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDhxb,
      @NonNull TextView btnGzsm, @NonNull SuperButton btnShare,
      @NonNull LinearLayout layoutContent, @NonNull EpoxyRecyclerView recycler,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvRmb, @NonNull TextView tvXb,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnDhxb = btnDhxb;
    this.btnGzsm = btnGzsm;
    this.btnShare = btnShare;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvRmb = tvRmb;
    this.tvXb = tvXb;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlTxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container; the result is detached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlTxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fl_tx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlTxActivityBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block and its ID is reported.
    int id;
    missingId: {
      // IDs are checked in this order, so when several are missing only the earliest one is
      // reported; with both btn_dhxb and tv_xb absent, the message names btn_dhxb.
      id = R.id.btn_dhxb;
      ImageView btnDhxb = rootView.findViewById(id);
      if (btnDhxb == null) {
        break missingId;
      }

      id = R.id.btn_gzsm;
      TextView btnGzsm = rootView.findViewById(id);
      if (btnGzsm == null) {
        break missingId;
      }

      id = R.id.btn_share;
      SuperButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws
      // ClassCastException even after all nine lookups have succeeded.
      return new FlTxActivityBinding((LinearLayout) rootView, btnDhxb, btnGzsm, btnShare,
          layoutContent, recycler, toolbar, tvRmb, tvXb, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so bind never yields null; the message ends with
    // the resource name in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
