/*
 * Binds the me_scjl_activity layout's RecyclerView, included toolbar and load view into a holder
 * whose root is a LinearLayout. bind looks up the three ids in order, wraps the toolbar include in
 * a LayoutToolbarBinding, and throws naming the first absent id. inflate reaches the same bind
 * after inflating.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;

public final class MeScjlActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain RecyclerView; a layout element that is not one fails the cast inside bind.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private MeScjlActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeScjlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params and no addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeScjlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value as the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.me_scjl_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeScjlActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Wrapped right after its null check and before view_load is looked up, so a failure inside
      // the nested bind comes first.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new MeScjlActivityBinding((LinearLayout) rootView, recycler, binding_topBar, viewLoad);
    }
    // id holds the id that failed, reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
