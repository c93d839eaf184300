/*
 * Wraps the title item layout, whose root is a FrameLayout with no child views referenced, so the
 * binding is just a typed holder for that root. Both inflate overloads reach bind, which checks
 * for null and then casts.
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

public final class KcVideoItemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private KcVideoItemTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcVideoItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcVideoItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params. The view is added to parent below
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.kc_video_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcVideoItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new KcVideoItemTitleBinding((FrameLayout) rootView);
  }
}
