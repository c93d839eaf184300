/*
 * Wraps a grade selection layout with a LinearLayout root and one EpoxyRecyclerView child. Both
 * inflate overloads funnel into bind, which finds the list by id and builds the holder. If the
 * list is absent, bind throws a NullPointerException naming its id.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;

public final class LayoutSelectGradeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  private LayoutSelectGradeViewBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params; attaching follows below on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_grade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGradeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler;
      // Searches only this root's subtree, so the same id used in other layouts has no effect
      // here.
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout, raised only once the list was found.
      return new LayoutSelectGradeViewBinding((LinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
