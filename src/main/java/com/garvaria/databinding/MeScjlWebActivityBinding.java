/*
 * Binds the me_select_web_activity layout: a LinearLayout root holding a topBar include, a
 * LoadDataView and a NorWebView. bind wraps the topBar view in a LayoutToolbarBinding, then checks
 * view_load and webview. It throws a NullPointerException naming whichever id it failed to find
 * first.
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

public final class MeScjlWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding, not a view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final NorWebView webview;

  private MeScjlWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad,
      @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeScjlWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeScjlWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_scjl_web_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeScjlWebActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The include is wrapped right after its lookup, so this nested binding exists even if
      // view_load or webview is missing below and the whole bind throws.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new MeScjlWebActivityBinding((LinearLayout) rootView, binding_topBar, viewLoad,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
