/*
 * Binds the dialog_select_second_list layout, a LinearLayout root holding two RecyclerViews,
 * recyclerA and recyclerB. The inflate overloads create the view tree and pass it to bind. bind
 * locates recyclerA and then recyclerB, building the binding only when both resolve. A missing ID
 * produces a NullPointerException with its resource name.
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

public final class DialogSelectSecondListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  private DialogSelectSecondListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerA, @NonNull RecyclerView recyclerB) {
    this.rootView = rootView;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced off. When attachToParent is
    // true the root is added manually, which assumes a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_second_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSecondListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id tracks the current one. If recyclerA is absent, the
    // method fails at once naming recyclerA, and recyclerB is not checked.
    missingId: {
      id = R.id.recyclerA;
      RecyclerView recyclerA = rootView.findViewById(id);
      if (recyclerA == null) {
        break missingId;
      }

      id = R.id.recyclerB;
      RecyclerView recyclerB = rootView.findViewById(id);
      if (recyclerB == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the bound view must be this layout's LinearLayout
      // root or the cast throws.
      return new DialogSelectSecondListBinding((LinearLayout) rootView, recyclerA, recyclerB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
