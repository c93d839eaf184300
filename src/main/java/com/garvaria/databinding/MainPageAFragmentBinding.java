/*
 * Binds the main_page_a_fragment layout, whose LinearLayout root holds sixteen required child
 * views: among them a banner pager, search and scan controls, two checked-text views, two
 * RecyclerViews, a scroll view, a refresh layout, a TabLayout and a ViewPager2. inflate() creates
 * the view tree without attaching it and passes the root to bind(). bind() resolves each child by
 * id in constructor-argument order and throws as soon as one is missing. The finished binding
 * keeps final references to all sixteen, so callers can use every field without null checks.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvaria.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class MainPageAFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the concrete BannerViewPager type, so its library-specific API is reachable without a
   * cast.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView btnMoreWdsj;

  /**
   * A checked text view, so besides its text it carries a checked state that callers can read or
   * toggle.
   */
  @NonNull
  public final AppCompatCheckedTextView btnRmss;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatCheckedTextView btnWdsj;

  @NonNull
  public final FrameLayout layoutB;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as plain View, so the lookup succeeds for any widget carrying this id.
   */
  @NonNull
  public final View lineB;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerBB;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabLayoutC;

  @NonNull
  public final ImageView tagRmss;

  /**
   * Held next to tabLayoutC, but nothing in this class links the two; any tab-to-page wiring is
   * left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpageC;

  private MainPageAFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull TextView btnMoreWdsj,
      @NonNull AppCompatCheckedTextView btnRmss, @NonNull ImageView btnScan,
      @NonNull TextView btnSearch, @NonNull AppCompatCheckedTextView btnWdsj,
      @NonNull FrameLayout layoutB, @NonNull LinearLayout layoutTop, @NonNull View lineB,
      @NonNull RecyclerView recyclerB, @NonNull RecyclerView recyclerBB,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabLayoutC, @NonNull ImageView tagRmss, @NonNull ViewPager2 viewpageC) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMoreWdsj = btnMoreWdsj;
    this.btnRmss = btnRmss;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.btnWdsj = btnWdsj;
    this.layoutB = layoutB;
    this.layoutTop = layoutTop;
    this.lineB = lineB;
    this.recyclerB = recyclerB;
    this.recyclerBB = recyclerBB;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tabLayoutC = tabLayoutC;
    this.tagRmss = tagRmss;
    this.viewpageC = viewpageC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageAFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageAFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root, never the parent, reaches bind(); a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_page_a_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, fall through and report its resource name.
    int id;
    // Only the first missing id is reported; with both banner and tabLayoutC absent, the error
    // names banner because it is looked up first.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_more_wdsj;
      TextView btnMoreWdsj = rootView.findViewById(R.id.btn_more_wdsj);
      if (btnMoreWdsj == null) {
        break missingId;
      }

      id = R.id.btn_rmss;
      AppCompatCheckedTextView btnRmss = rootView.findViewById(R.id.btn_rmss);
      if (btnRmss == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_wdsj;
      AppCompatCheckedTextView btnWdsj = rootView.findViewById(R.id.btn_wdsj);
      if (btnWdsj == null) {
        break missingId;
      }

      id = R.id.layout_b;
      FrameLayout layoutB = rootView.findViewById(R.id.layout_b);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lineB;
      View lineB = rootView.findViewById(R.id.lineB);
      if (lineB == null) {
        break missingId;
      }

      id = R.id.recyclerB;
      RecyclerView recyclerB = rootView.findViewById(R.id.recyclerB);
      if (recyclerB == null) {
        break missingId;
      }

      id = R.id.recyclerBB;
      RecyclerView recyclerBB = rootView.findViewById(R.id.recyclerBB);
      if (recyclerBB == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayoutC;
      TabLayout tabLayoutC = rootView.findViewById(R.id.tabLayoutC);
      if (tabLayoutC == null) {
        break missingId;
      }

      id = R.id.tag_rmss;
      ImageView tagRmss = rootView.findViewById(R.id.tag_rmss);
      if (tagRmss == null) {
        break missingId;
      }

      id = R.id.viewpageC;
      ViewPager2 viewpageC = rootView.findViewById(R.id.viewpageC);
      if (viewpageC == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new MainPageAFragmentBinding((LinearLayout) rootView, banner, btnMoreWdsj, btnRmss,
          btnScan, btnSearch, btnWdsj, layoutB, layoutTop, lineB, recyclerB, recyclerBB, scrollView,
          smartRefresh, tabLayoutC, tagRmss, viewpageC);
    }
    // getResourceName turns the stored int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
