/*
 * Holds typed references to the views of the zlk_list_page_fragment layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind checks six child IDs in a fixed order and
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first ID it could not find. The fields are final, so a binding keeps pointing at the view tree
 * it was built from; a new tree needs a new bind call.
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

public final class ZlkListPageFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the passed root to FrameLayout, so binding a view of another
   * type throws ClassCastException rather than NullPointerException.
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

  private ZlkListPageFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTag,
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
  public static ZlkListPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed and addView is called below, so that inflate returns the layout root that
    // bind depends on instead of returning the parent.
    View root = inflater.inflate(R.layout.zlk_list_page_fragment, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; the method does not check it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      // A null result ends the lookups, and the IDs after it are not checked. That happens when
      // the ID is absent from rootView and its descendants.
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

      // Reached only when all six lookups returned non-null, which is what lets every public field
      // carry @NonNull.
      return new ZlkListPageFragmentBinding((FrameLayout) rootView, imgTag, layoutFilter, recycler,
          smartRefresh, tvFilter, viewLoad);
    }
    // id is the lookup that failed. For example, if tv_filter and view_load are both absent, only
    // tv_filter is reported because it is checked first. getResourceName supplies the
    // package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
