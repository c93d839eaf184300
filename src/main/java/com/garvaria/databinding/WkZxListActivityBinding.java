/*
 * Binds the wk_zx_list_activity layout: an EpoxyRecyclerView, a SmartRefreshLayout, a LoadDataView
 * and an included toolbar, all under a LinearLayout root. Both inflate methods funnel into bind,
 * which checks each child in a fixed order. It either returns a complete holder or throws, naming
 * the first absent ID. The toolbar is exposed not as a view but as its own LayoutToolbarBinding,
 * built from the found child.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code wk_zx_list_activity.xml}.
 */
public final class WkZxListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private WkZxListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad) {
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
  public static WkZxListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZxListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; adding the root afterwards lets the same bind
    // path run whether or not the caller attaches.
    View root = inflater.inflate(R.layout.wk_zx_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZxListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because only its binding, not the view itself, is kept.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Built before view_load is checked, so the nested binding is created even when a later
      // lookup will fail.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new WkZxListActivityBinding((LinearLayout) rootView, recycler, smartRefresh,
          binding_topBar, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
