/*
 * Binds the wk_search_content_fragment layout: a LinearLayout root with a feedback button, a
 * content frame, a RecyclerView, a SmartRefreshLayout and a LoadDataView. inflate creates the root
 * and passes it to bind, which resolves all five children by id and throws, naming the first
 * missing one. The fields are final and set once, so they keep pointing at the views found at bind
 * time.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WkSearchContentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Looked up by R.id.recycler, the same id name that WkSearchFilterPopBinding uses for its
   * EpoxyRecyclerView; each bind only searches its own root view.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * bind only checks that a view with id view_load exists and casts it to LoadDataView.
   */
  @NonNull
  public final LoadDataView viewLoad;

  private WkSearchContentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFeedback, @NonNull FrameLayout layoutContent,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is left detached, and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root, not the parent. addView
    // then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.wk_search_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkSearchContentFragmentBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      MaterialButton btnFeedback = (MaterialButton) rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = (LoadDataView) rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      return new WkSearchContentFragmentBinding((LinearLayout) rootView, btnFeedback, layoutContent,
          recycler, smartRefresh, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
