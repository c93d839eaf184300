/*
 * Binds main_page_a_item_baner, a layout whose root is itself a SimpleDraweeView. No child lookup
 * is needed, so bind() only checks for null and exposes the one view as both the root and image.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;

public final class MainPageAItemBanerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView image;

  private MainPageAItemBanerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageAItemBanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageAItemBanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_a_item_baner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAItemBanerBinding bind(@NonNull View rootView) {
    // The only check besides the root type; the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are the same object, so changes through either are seen by both. A root
    // that is not a SimpleDraweeView throws ClassCastException at this cast.
    SimpleDraweeView image = (SimpleDraweeView) rootView;

    return new MainPageAItemBanerBinding((SimpleDraweeView) rootView, image);
  }
}
