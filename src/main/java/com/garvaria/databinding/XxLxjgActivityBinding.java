/*
 * Binds the xx_lxjg_activity layout under a LinearLayout root. It holds a CircularProgressBar, a
 * NestedScrollView, a RecyclerView, four text views, a LoadDataView, a NorWebView and an included
 * toolbar. Either inflate method ends in bind. bind looks up all ten children in a fixed order and
 * wraps the toolbar in a LayoutToolbarBinding. It returns the holder only when none is missing,
 * and otherwise throws, naming the first absent ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.garvaria.web.NorWebView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * A view binding class for the layout file {@code xx_lxjg_activity.xml}.
 */
public final class XxLxjgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Typed NestedScrollView here although layout_content is a LinearLayout in
   * XxInfoActivityBinding. Each binding casts to its own type, so the same ID may name different
   * classes in different layouts.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final LayoutToolbarBinding topBar;

  /**
   * tv_number is also the ID bound in XxLxjgItemBinding, but the lookup here searches only this
   * activity's tree, so the two never collide.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final NorWebView webview;

  private XxLxjgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull NestedScrollView layoutContent,
      @NonNull RecyclerView recycler, @NonNull TextView titleA, @NonNull TextView titleB,
      @NonNull TextView titleNumber, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvNumber, @NonNull LoadDataView viewLoad, @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleNumber = titleNumber;
    this.topBar = topBar;
    this.tvNumber = tvNumber;
    this.viewLoad = viewLoad;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxLxjgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxLxjgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. When it is true, the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.xx_lxjg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxLxjgActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run circularProgressBar, layout_content, recycler, title_a, title_b, title_number,
    // topBar, tv_number, view_load, webview. If both title_b and webview are missing, the block
    // breaks at title_b with id set to R.id.title_b, so only title_b is named.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // A view of another class under layout_content fails here with ClassCastException instead of
      // reaching the missing-ID path.
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_a;
      TextView titleA = rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.title_b;
      TextView titleB = rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.title_number;
      TextView titleNumber = rootView.findViewById(id);
      if (titleNumber == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built from the found view before tv_number, view_load and webview
      // are checked.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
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

      return new XxLxjgActivityBinding((LinearLayout) rootView, circularProgressBar, layoutContent,
          recycler, titleA, titleB, titleNumber, binding_topBar, tvNumber, viewLoad, webview);
    }
    // Only reached by a break; id still holds the ID from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
