/*
 * Binds the wk_zx_activity layout: a LinearLayout root with a WebProgressBar, a MaterialToolbar
 * and a NorWebView. inflate creates the tree and bind resolves the three children by ID. If one is
 * missing, bind throws a NullPointerException with the first missing ID's resource name; otherwise
 * it returns an object whose fields hold those exact views.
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
import com.garvaria.web.NorWebView;
import com.garvaria.web.WebProgressBar;
import com.google.android.material.appbar.MaterialToolbar;

public final class WkZxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields use the WebProgressBar and NorWebView types, so the layout must declare those classes.
   * A view of another class under the same ID would fail the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final WebProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NorWebView webview;

  private WkZxActivityBinding(@NonNull LinearLayout rootView, @NonNull WebProgressBar progress,
      @NonNull MaterialToolbar toolbar, @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wk_zx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZxActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      WebProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Unlike the included toolbars in the activity bindings above, this toolbar is a
      // MaterialToolbar bound directly as a view, with no nested binding.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      NorWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new WkZxActivityBinding((LinearLayout) rootView, progress, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
