/*
 * Holds the views of the me_select_city_activity layout: a FrameLayout, an EpoxyRecyclerView, a
 * WaveSideBar, a LoadDataView and a toolbar include. Inflating creates the tree and passes it to
 * bind. bind looks up the five ids in order, wraps topBar in a LayoutToolbarBinding, and stops
 * with a NullPointerException at the first id it cannot find.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.gjiazhe.wavesidebar.WaveSideBar;

public final class MeSelectCityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout here, while the layout_content fields in the doc and grade bindings are
   * LinearLayout. findViewById returns through a generic cast, so a different view type under this
   * id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final WaveSideBar waveSideBar;

  private MeSelectCityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull EpoxyRecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad,
      @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSelectCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSelectCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses parent for layout params; adding the root
    // is left to the branch below.
    View root = inflater.inflate(R.layout.me_select_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSelectCityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // waveSideBar is checked last, so when it is the only missing view, every earlier lookup,
      // including building the topBar binding, has already run before the throw.
      id = R.id.waveSideBar;
      WaveSideBar waveSideBar = rootView.findViewById(id);
      if (waveSideBar == null) {
        break missingId;
      }

      return new MeSelectCityActivityBinding((LinearLayout) rootView, layoutContent, recycler,
          binding_topBar, viewLoad, waveSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
