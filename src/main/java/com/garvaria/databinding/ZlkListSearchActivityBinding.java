/*
 * Holds typed references to the ten views of the zlk_list_search_activity layout. A caller either
 * inflates the layout through one of the inflate overloads, which both end in bind, or passes an
 * already inflated root to bind directly. bind looks up every required child by ID in a fixed
 * order and builds the instance only when all of them are found. Otherwise it throws, naming the
 * first absent ID. After construction no field is reassigned.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.garvaria.view.ClearEditText;
import com.garvaria.view.LoadDataView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for zlk_list_search_activity layout.
 */
public final class ZlkListSearchActivityBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and exposed only through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and is non-null when built through
   * bind, because bind throws before construction if any lookup returns null.
   */
  public final MaterialButton btnFk;

  public final TextView btnSearch;

  public final ClearEditText edtSearch;

  public final FrameLayout layoutContent;

  public final LinearLayout layoutNoData;

  public final EpoxyRecyclerView recycler;

  public final SmartRefreshLayout smartRefresh;

  public final MaterialToolbar toolbar;

  public final TextView tvNoDataHint;

  public final LoadDataView viewLoad;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references without further checks.
   */
  private ZlkListSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFk, @NonNull TextView btnSearch, @NonNull ClearEditText edtSearch,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout layoutNoData,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoDataHint,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnFk = btnFk;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.layoutContent = layoutContent;
    this.layoutNoData = layoutNoData;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvNoDataHint = tvNoDataHint;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a parent
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.zlk_list_search_activity, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListSearchActivityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when the labeled block is left early, it still
    // holds the view that was not found.
    int id;
    // The labeled block acts as a single failure exit: every null lookup breaks out to the error
    // path below instead of returning.
    missingId: {
      id = R.id.btn_fk;
      MaterialButton btnFk = (MaterialButton) rootView.findViewById(id);
      if (btnFk == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      ClearEditText edtSearch = (ClearEditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = (LinearLayout) rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_hint;
      TextView tvNoDataHint = (TextView) rootView.findViewById(id);
      if (tvNoDataHint == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = (LoadDataView) rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ZlkListSearchActivityBinding((LinearLayout) rootView, btnFk, btnSearch, edtSearch,
          layoutContent, layoutNoData, recycler, smartRefresh, toolbar, tvNoDataHint, viewLoad);
    }
    // Example: with btn_fk and btn_search present but edt_search absent, id is R.id.edt_search and
    // the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
