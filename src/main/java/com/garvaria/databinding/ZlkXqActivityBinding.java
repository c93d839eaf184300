/*
 * Wraps one inflated layout holding two button containers, a star icon and label, a content
 * container, a load view, a web view and a nested toolbar binding. Both inflate overloads funnel
 * into bind, which can also take a view inflated elsewhere. bind finds each required child by ID
 * in a fixed order, throws on the first one absent, and binds the included toolbar through its own
 * binding class, so every field of a built binding is non-null.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.garvaria.web.NorWebView;

/**
 * View binding for the zlk_xq_activity layout.
 */
public final class ZlkXqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final LinearLayout btnStar;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Binding for the included toolbar layout rather than a raw view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final NorWebView webview;

  private ZlkXqActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDown,
      @NonNull LinearLayout btnStar, @NonNull ImageView imgStar,
      @NonNull LinearLayout layoutContent, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvStar, @NonNull LoadDataView viewLoad, @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnStar = btnStar;
    this.imgStar = imgStar;
    this.layoutContent = layoutContent;
    this.topBar = topBar;
    this.tvStar = tvStar;
    this.viewLoad = viewLoad;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkXqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkXqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating unattached; when it is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.zlk_xq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkXqActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below with id set to the ID that was
    // missing, e.g. a layout without tv_star fails only after the toolbar has already been bound.
    missingId: {
      id = R.id.btn_down;
      ImageView btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_star;
      LinearLayout btnStar = rootView.findViewById(id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Hands the toolbar's children to LayoutToolbarBinding.bind; any check that call makes
      // happens inside it, not through the missingId path.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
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

      return new ZlkXqActivityBinding((LinearLayout) rootView, btnDown, btnStar, imgStar,
          layoutContent, binding_topBar, tvStar, viewLoad, webview);
    }
    // getResourceName converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
