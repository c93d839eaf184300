/*
 * Gives typed access to the other_web_activity layout: a progress bar, a toolbar and a NorWebView
 * under a LinearLayout root. inflate hands the root to bind, which looks the three views up in the
 * order progress, toolbar, webview and stops at the first absent one. All references are final and
 * set once in the private constructor, so inflate and bind are the only ways to get an instance.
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

public final class OtherWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NorWebView webview;

  private OtherWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgressBar progress, @NonNull MaterialToolbar toolbar,
      @NonNull NorWebView webview) {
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
  public static OtherWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never passes attachToParent to the inflater, so the returned binding's root is always the
   * layout's own root, not parent.
   */
  @NonNull
  public static OtherWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherWebActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // If more than one view is absent, only the first in this order is reported. A layout lacking
    // both toolbar and webview yields the toolbar's name.
    missingId: {
      id = R.id.progress;
      WebProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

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

      return new OtherWebActivityBinding((LinearLayout) rootView, progress, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
