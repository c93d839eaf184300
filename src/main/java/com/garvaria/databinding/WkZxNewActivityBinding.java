/*
 * Binds the wk_zx_new_activity layout, exposing its MaterialToolbar, LoadDataView and NorWebView
 * on a LinearLayout root. An inflate call creates the view tree and hands it to bind; bind can
 * also wrap a view tree the caller inflated itself.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.garvaria.web.NorWebView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for the layout file {@code wk_zx_new_activity.xml}.
 */
public final class WkZxNewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final NorWebView webview;

  private WkZxNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull LoadDataView viewLoad,
      @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewLoad = viewLoad;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZxNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZxNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_zx_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZxNewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run toolbar, view_load, webview. id always holds the ID being searched, so a
      // failure reports exactly the view not found, turned into a readable name by
      // getResourceName.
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

      id = R.id.webview;
      NorWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new WkZxNewActivityBinding((LinearLayout) rootView, toolbar, viewLoad, webview);
    }
    // Reached only after a break. When webview is the absent view, the message is "Missing
    // required view with ID: " followed by the full resource name of webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
