/*
 * Wraps a grade-and-edition selection layout: a LinearLayout root holding a MaterialButton and an
 * EpoxyRecyclerView. Both inflate overloads end in bind, which looks for btn_done first and
 * recycler second inside the root's subtree. If either child is absent, binding stops with a
 * NullPointerException naming the first missing id; otherwise the root is cast and the holder
 * built.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutSelectGradeAndEditionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final EpoxyRecyclerView recycler;

  private LayoutSelectGradeAndEditionViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGradeAndEditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGradeAndEditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below follows the caller's flag; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_select_grade_and_edition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGradeAndEditionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The found view is assigned as an EpoxyRecyclerView, so if the layout declares recycler as
      // another class, this assignment fails with ClassCastException rather than reaching the null
      // check.
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new LayoutSelectGradeAndEditionViewBinding((LinearLayout) rootView, btnDone, recycler);
    }
    // With btn_done present but recycler missing, id is R.id.recycler here and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
