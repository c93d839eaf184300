/*
 * Binds the views of the wk_search_history_fragment layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up seven required children by ID and stops at the first one absent, throwing an
 * exception that carries that ID's resource name. The resulting object holds the root
 * LinearLayout, the clear button, two ConstraintLayouts, an EpoxyRecyclerView, a plain
 * RecyclerView and two titles, all fixed once constructed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;

public final class WkSearchHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ConstraintLayout layoutLsjl;

  @NonNull
  public final ConstraintLayout layoutRmss;

  @NonNull
  public final EpoxyRecyclerView recyclerRmss;

  @NonNull
  public final RecyclerView recyclerSsjl;

  @NonNull
  public final TextView titleRmss;

  @NonNull
  public final TextView titleSsjl;

  /**
   * Private: instances come only from bind, and only after every argument was found in the tree.
   */
  private WkSearchHistoryFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull ConstraintLayout layoutLsjl, @NonNull ConstraintLayout layoutRmss,
      @NonNull EpoxyRecyclerView recyclerRmss, @NonNull RecyclerView recyclerSsjl,
      @NonNull TextView titleRmss, @NonNull TextView titleSsjl) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.layoutLsjl = layoutLsjl;
    this.layoutRmss = layoutRmss;
    this.recyclerRmss = recyclerRmss;
    this.recyclerSsjl = recyclerSsjl;
    this.titleRmss = titleRmss;
    this.titleSsjl = titleSsjl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, supply layout params while leaving attachment to
    // the explicit addView below. With attachToParent true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.wk_search_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkSearchHistoryFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block is the only route to the exception below. The lookups run
    // in a fixed order, so when several views are absent, the first in that order is the one
    // reported.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.layout_lsjl;
      ConstraintLayout layoutLsjl = rootView.findViewById(id);
      if (layoutLsjl == null) {
        break missingId;
      }

      id = R.id.layout_rmss;
      ConstraintLayout layoutRmss = rootView.findViewById(id);
      if (layoutRmss == null) {
        break missingId;
      }

      id = R.id.recycler_rmss;
      EpoxyRecyclerView recyclerRmss = rootView.findViewById(id);
      if (recyclerRmss == null) {
        break missingId;
      }

      id = R.id.recycler_ssjl;
      RecyclerView recyclerSsjl = rootView.findViewById(id);
      if (recyclerSsjl == null) {
        break missingId;
      }

      id = R.id.title_rmss;
      TextView titleRmss = rootView.findViewById(id);
      if (titleRmss == null) {
        break missingId;
      }

      id = R.id.title_ssjl;
      TextView titleSsjl = rootView.findViewById(id);
      if (titleSsjl == null) {
        break missingId;
      }

      return new WkSearchHistoryFragmentBinding((LinearLayout) rootView, btnClear, layoutLsjl,
          layoutRmss, recyclerRmss, recyclerSsjl, titleRmss, titleSsjl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
