/*
 * Wraps a layout made of a single EpoxyRecyclerView with no children to find. The root is exposed
 * both through getRoot and as recycler, which are the same object, so configuring one configures
 * the other. bind only null-checks and casts.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;

public final class LayoutEpoxyBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  /**
   * Alias of rootView, set from the same root view in bind.
   */
  @NonNull
  public final EpoxyRecyclerView recycler;

  private LayoutEpoxyBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the flag below decides attachment, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpoxyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout's root is any other class, before the binding
    // is built.
    EpoxyRecyclerView recycler = (EpoxyRecyclerView) rootView;

    return new LayoutEpoxyBinding((EpoxyRecyclerView) rootView, recycler);
  }
}
