/*
 * Exposes the six required children of zlk_list_page_zw_fragment as final typed fields beside its
 * FrameLayout root. Inflation goes through bind, which checks img_tag, layout_filter, recycler,
 * smartRefresh, tv_filter and view_load in that order. The first null lookup stops the rest and
 * throws a NullPointerException built from that ID's resource name. The view set and lookup order
 * match ZlkListPageFragmentBinding, but the views come from a separate layout resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ZlkListPageZwFragmentBinding implements ViewBinding {
  /**
   * Served by getRoot(). bind casts the root to FrameLayout, so a layout whose top element is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final LoadDataView viewLoad;

  private ZlkListPageZwFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTag,
      @NonNull LinearLayout layoutFilter, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvFilter,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.layoutFilter = layoutFilter;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.tvFilter = tvFilter;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListPageZwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageZwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the call returns this layout's root, not the parent. The
    // addView below supplies the attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.zlk_list_page_zw_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageZwFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      // Any null here or in the later checks skips all remaining lookups.
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = (LinearLayout) rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = (LoadDataView) rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only after all six views were found, so no public field is null.
      return new ZlkListPageZwFragmentBinding((FrameLayout) rootView, imgTag, layoutFilter, recycler,
          smartRefresh, tvFilter, viewLoad);
    }
    // id names the lookup that failed. For example, a layout lacking recycler and tv_filter
    // reports recycler, because it comes earlier in the order. getResourceName turns the integer
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
