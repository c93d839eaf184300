/*
 * Binds the main_page_a_fragment_new layout: a LinearLayout root with scan and search controls, a
 * top bar, an EpoxyRecyclerView and a SmartRefreshLayout. It uses the same btn_scan, btn_search,
 * layout_top and smartRefresh ids as MainPageAFragmentBinding, but holds a single Epoxy list
 * instead of the banner, tabs and plain RecyclerViews. inflate() loads the layout detached, and
 * bind() resolves the five children, throwing on the first one that is missing.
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
import com.garvaria.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPageAFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * An EpoxyRecyclerView rather than a plain RecyclerView, so it can display Epoxy models
   * directly.
   */
  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private MainPageAFragmentNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnScan,
      @NonNull TextView btnSearch, @NonNull LinearLayout layoutTop,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.layoutTop = layoutTop;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageAFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageAFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached root is what bind() receives; attaching with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_page_a_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAFragmentNewBinding bind(@NonNull View rootView) {
    // On the first missing view, fall through and report its resource name.
    int id;
    // Each id is stored before its lookup so the error can name it. A layout lacking recycler
    // fails with id holding R.id.recycler, even though btn_scan through layout_top were found.
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MainPageAFragmentNewBinding((LinearLayout) rootView, btnScan, btnSearch, layoutTop,
          recycler, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
