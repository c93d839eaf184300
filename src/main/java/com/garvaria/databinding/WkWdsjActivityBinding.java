/*
 * Binds the wk_wdsj_activity layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a LoadDataView and an included toolbar. inflate builds the tree and passes
 * it to bind, which resolves the four children in declaration order. If one is absent, bind throws
 * a NullPointerException naming the first absent ID. The toolbar is wrapped in its own
 * LayoutToolbarBinding, so its inner views are reached through topBar rather than as fields here.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WkWdsjActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view found under
   * R.id.topBar.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private WkWdsjActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LayoutToolbarBinding topBar,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkWdsjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkWdsjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_wdsj_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkWdsjActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The view found under topBar is handed to LayoutToolbarBinding.bind. A failure inside the
      // toolbar layout therefore surfaces from that call, before view_load is looked up.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type raises
      // ClassCastException here even though every child was found.
      return new WkWdsjActivityBinding((LinearLayout) rootView, recycler, smartRefresh,
          binding_topBar, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
