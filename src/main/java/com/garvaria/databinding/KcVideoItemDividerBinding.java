/*
 * Wraps the divider layout, which has no child views to reference, so the binding holds only the
 * root as a plain View. Both inflate overloads end in bind, which accepts any view type without a
 * cast.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class KcVideoItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private KcVideoItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KcVideoItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcVideoItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only supplies layout params here; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.kc_video_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcVideoItemDividerBinding bind(@NonNull View rootView) {
    // Explicit guard, because bind makes no lookup on rootView that would otherwise fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KcVideoItemDividerBinding(rootView);
  }
}
