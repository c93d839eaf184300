/*
 * Holds typed references to the views of the xx_video_play_activity layout, whose root is a
 * ConstraintLayout. bind looks up six ids in a fixed order (btn_ykyl, img, layout_webview, topBar,
 * tv, webview) and stops at the first one not found. The topBar child is not kept as a view but
 * wrapped in a LayoutToolbarBinding, so its own views are reached through that nested binding.
 * Both inflate overloads create the view tree and end in bind.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.web.NorWebView;
import com.google.android.material.button.MaterialButton;

public final class XxVideoPlayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnYkyl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout layoutWebview;

  /**
   * Nested binding over the view with id topBar, built by LayoutToolbarBinding.bind while this
   * class binds.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tv;

  /**
   * findViewById searches every descendant of the root, so this web view need not be a direct
   * child of it.
   */
  @NonNull
  public final NorWebView webview;

  private XxVideoPlayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnYkyl, @NonNull ImageView img,
      @NonNull FrameLayout layoutWebview, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tv, @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.btnYkyl = btnYkyl;
    this.img = img;
    this.layoutWebview = layoutWebview;
    this.topBar = topBar;
    this.tv = tv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxVideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxVideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxVideoPlayActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_ykyl;
      MaterialButton btnYkyl = rootView.findViewById(id);
      if (btnYkyl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      FrameLayout layoutWebview = rootView.findViewById(id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding below.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv and webview are looked up, so this nested bind is reached whenever topBar
      // exists, even if a later id is missing.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.webview;
      NorWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new XxVideoPlayActivityBinding((ConstraintLayout) rootView, btnYkyl, img,
          layoutWebview, binding_topBar, tv, webview);
    }
    // Example: with both tv and webview absent, the first break leaves id at R.id.tv, so only tv
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
