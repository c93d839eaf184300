/*
 * Binds the fl_jl_activity layout, a LinearLayout root with seven required children. These include
 * a content LinearLayout, a TabLayout, a ViewPager2, two TextViews and a LoadDataView, plus an
 * included toolbar. The toolbar is exposed as a nested LayoutToolbarBinding rather than a raw
 * view. Both inflate overloads route through bind, which resolves the children in declaration
 * order. The nested toolbar binding is built as soon as its view is found. A missing ID aborts
 * with a NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.tabs.TabLayout;

public final class FlJlActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding for the included toolbar, not the toolbar view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvKdhsy;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final ViewPager2 viewPager;

  private FlJlActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvCoin, @NonNull TextView tvKdhsy,
      @NonNull LoadDataView viewLoad, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvCoin = tvCoin;
    this.tvKdhsy = tvKdhsy;
    this.viewLoad = viewLoad;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlJlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlJlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually below only on request. This means
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fl_jl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlJlActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the exact child that is absent; for
    // example, a missing tv_coin is reported after the toolbar has already been bound.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The included toolbar is fetched as a plain View because its type is not needed here. It
      // only has to exist before it is handed on to be bound.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure inside it comes from
      // LayoutToolbarBinding, not from this method's missing-ID message.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_kdhsy;
      TextView tvKdhsy = rootView.findViewById(id);
      if (tvKdhsy == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument has passed a null check or come from the nested bind, and the root must be
      // a LinearLayout for the cast to succeed.
      return new FlJlActivityBinding((LinearLayout) rootView, layoutContent, tabLayout,
          binding_topBar, tvCoin, tvKdhsy, viewLoad, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
