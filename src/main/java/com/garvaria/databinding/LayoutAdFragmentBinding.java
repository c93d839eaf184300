/*
 * Wraps the ad fragment layout, where the FrameLayout root itself is the only view exposed. bind
 * casts the root once for adRoot and again for rootView, so both fields refer to the same object
 * and getRoot returns the same view as adRoot.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class LayoutAdFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView. No child lookup is done, so this field never points at a nested
   * view.
   */
  @NonNull
  public final FrameLayout adRoot;

  private LayoutAdFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adRoot) {
    this.rootView = rootView;
    this.adRoot = adRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adRoot = (FrameLayout) rootView;

    return new LayoutAdFragmentBinding((FrameLayout) rootView, adRoot);
  }
}
