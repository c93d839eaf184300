/*
 * Binds the main_page_kc_page_fragment layout to typed fields: an Epoxy recycler, a
 * SmartRefreshLayout and a LoadDataView under a FrameLayout root. Both inflate overloads end in
 * bind, which finds every view once and either builds the binding or throws, so a returned binding
 * holds no null view.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPageKcPageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LoadDataView viewLoad;

  private MainPageKcPageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageKcPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageKcPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, so the
    // returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.main_page_kc_page_fragment, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageKcPageFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failed view: if
    // recycler is found but smartRefresh is not, the message names smartRefresh.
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

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new MainPageKcPageFragmentBinding((FrameLayout) rootView, recycler, smartRefresh,
          viewLoad);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
