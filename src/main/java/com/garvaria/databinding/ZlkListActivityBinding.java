/*
 * Wraps the views of the zlk_list_activity layout in one object, so callers reach them through
 * typed final fields instead of repeated findViewById calls. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up each required child by ID and builds a nested
 * LayoutToolbarBinding for the topBar view. It then either returns a binding whose fields are all
 * non-null or throws.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.tabs.TabLayout;

public final class ZlkListActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which ViewBinding requires. bind casts the passed view to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a binding, not a view. It is built from the view found under R.id.topBar, so the
   * toolbar's children are reached as topBar's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final ViewPager2 viewPager;

  private ZlkListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested. inflate with true would return the parent
    // rather than the layout root, and bind needs the root itself; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.zlk_list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before view_load and viewPager are looked up, so anything thrown from
      // LayoutToolbarBinding.bind surfaces ahead of those checks.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = (LoadDataView) rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ZlkListActivityBinding((LinearLayout) rootView, layoutContent, tabLayout,
          binding_topBar, viewLoad, viewPager);
    }
    // id still holds the ID whose lookup returned null. If both tabLayout and viewPager are
    // absent, only tabLayout is reported, because the checks run in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
