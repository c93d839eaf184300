/*
 * Binds the wk_search_activity layout: a LinearLayout root with a scan image, a search text view,
 * a search edit text, a filter frame and a material toolbar. inflate produces the root and hands
 * it to bind, which finds each of the five children by id in order. bind either returns the
 * binding or throws, naming the first missing id. The toolbar is held as a MaterialToolbar view
 * itself, not as a nested binding.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class WkSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScan;

  /**
   * The view with id btn_search must be a TextView or a subclass of it, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout layoutFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  private WkSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnScan,
      @NonNull TextView btnSearch, @NonNull AppCompatEditText edtSearch,
      @NonNull FrameLayout layoutFilter, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.layoutFilter = layoutFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens after inflation, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wk_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkSearchActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = (ImageView) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = (AppCompatEditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      FrameLayout layoutFilter = (FrameLayout) rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so when several children are missing, the one earliest in
      // this sequence is the one reported, starting with btn_scan.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new WkSearchActivityBinding((LinearLayout) rootView, btnScan, btnSearch, edtSearch,
          layoutFilter, toolbar);
    }
    // Example: a layout lacking both layout_filter and toolbar stops at layout_filter, so only
    // that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
