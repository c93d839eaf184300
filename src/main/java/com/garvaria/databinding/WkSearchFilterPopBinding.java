/*
 * Binds the wk_search_filter_pop layout: a LinearLayout root with a text view under btn_open_all
 * and an EpoxyRecyclerView. inflate makes the root and passes it to bind, which finds both
 * children by id and throws, naming whichever is missing first.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;

public final class WkSearchFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenAll;

  /**
   * The view must be an EpoxyRecyclerView in this layout; a plain RecyclerView under this id would
   * make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recycler;

  private WkSearchFilterPopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOpenAll,
      @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.btnOpenAll = btnOpenAll;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkSearchFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkSearchFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is a separate step that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.wk_search_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkSearchFilterPopBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_open_all;
      TextView btnOpenAll = (TextView) rootView.findViewById(id);
      if (btnOpenAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new WkSearchFilterPopBinding((LinearLayout) rootView, btnOpenAll, recycler);
    }
    // Example: if btn_open_all is present and recycler is not, id holds R.id.recycler, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
