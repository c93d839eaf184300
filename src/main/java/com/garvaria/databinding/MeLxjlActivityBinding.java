/*
 * Binds the views of the me_lxjl_activity layout to typed fields, so callers reach the toolbar,
 * subject button, refresh layout, Epoxy list and load view without doing their own lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves every required
 * id once and builds a holder whose fields never change afterwards. bind can also be called
 * directly on a tree that was inflated elsewhere.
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
import com.garvaria.view.LoadDataView;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeLxjlActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectSubject;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LoadDataView viewLoad;

  private MeLxjlActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSelectSubject,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnSelectSubject = btnSelectSubject;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeLxjlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent no container layout params are applied, and false
    // keeps the addView branch from ever running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeLxjlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with a parent and attachToRoot true it
    // would return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.me_lxjl_activity, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeLxjlActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null skips the rest; if both recycler and
      // toolbar are absent, the error names only the recycler id.
      id = R.id.btn_select_subject;
      TextView btnSelectSubject = rootView.findViewById(id);
      if (btnSelectSubject == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all five
      // children were found.
      return new MeLxjlActivityBinding((LinearLayout) rootView, btnSelectSubject, recycler,
          smartRefresh, toolbar, viewLoad);
    }
    // Reached only through a break, when id still holds the id that failed; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
