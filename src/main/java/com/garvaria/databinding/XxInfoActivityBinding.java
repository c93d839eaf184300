/*
 * Binds the xx_info_activity layout on a LinearLayout root: two MaterialButtons, a
 * MaterialCardView, a content LinearLayout, a Space, two NorWebViews, a LoadDataView and an
 * included toolbar. Inflation goes through the inflate methods into bind, while bind alone serves
 * a tree inflated elsewhere. bind checks the nine children in a fixed order and wraps the toolbar
 * in its own LayoutToolbarBinding. It either returns a fully filled holder or throws, naming the
 * first missing ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.garvaria.web.NorWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout file {@code xx_info_activity.xml}.
 */
public final class XxInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSyj;

  /**
   * Declared as MaterialCardView, not a button class, so the view under btn_tblx must be a card.
   */
  @NonNull
  public final MaterialCardView btnTblx;

  @NonNull
  public final MaterialButton btnXyj;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Space spaceA;

  /**
   * Holds the LayoutToolbarBinding made from the child found under topBar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Two separate NorWebView fields, matched by the IDs webview_content and webview_video; both
   * must be present.
   */
  @NonNull
  public final NorWebView webviewContent;

  @NonNull
  public final NorWebView webviewVideo;

  private XxInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSyj,
      @NonNull MaterialCardView btnTblx, @NonNull MaterialButton btnXyj,
      @NonNull LinearLayout layoutContent, @NonNull Space spaceA,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad,
      @NonNull NorWebView webviewContent, @NonNull NorWebView webviewVideo) {
    this.rootView = rootView;
    this.btnSyj = btnSyj;
    this.btnTblx = btnTblx;
    this.btnXyj = btnXyj;
    this.layoutContent = layoutContent;
    this.spaceA = spaceA;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
    this.webviewContent = webviewContent;
    this.webviewVideo = webviewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id is the ID that was not found. For
    // instance, a layout without space_a passes the three button lookups and layout_content, stops
    // with id equal to R.id.space_a, and never reaches topBar.
    missingId: {
      id = R.id.btn_syj;
      MaterialButton btnSyj = rootView.findViewById(id);
      if (btnSyj == null) {
        break missingId;
      }

      id = R.id.btn_tblx;
      MaterialCardView btnTblx = rootView.findViewById(id);
      if (btnTblx == null) {
        break missingId;
      }

      id = R.id.btn_xyj;
      MaterialButton btnXyj = rootView.findViewById(id);
      if (btnXyj == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Created as soon as topBar is found, before the remaining three lookups run.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.webview_content;
      NorWebView webviewContent = rootView.findViewById(id);
      if (webviewContent == null) {
        break missingId;
      }

      id = R.id.webview_video;
      NorWebView webviewVideo = rootView.findViewById(id);
      if (webviewVideo == null) {
        break missingId;
      }

      return new XxInfoActivityBinding((LinearLayout) rootView, btnSyj, btnTblx, btnXyj,
          layoutContent, spaceA, binding_topBar, viewLoad, webviewContent, webviewVideo);
    }
    // getResourceName turns the numeric ID into its resource name for the message; the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
