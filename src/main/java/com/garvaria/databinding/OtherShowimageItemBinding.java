/*
 * Binds the other_showimage_item layout, a FrameLayout holding one ZoomableDraweeView. inflate
 * builds the tree and bind checks for the single image view, so a returned binding always has a
 * non-null image. If the image is absent, bind throws with the ID's resource name.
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
import com.garvaria.view.zoomable.ZoomableDraweeView;

public final class OtherShowimageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomableDraweeView image;

  private OtherShowimageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomableDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherShowimageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. When it is false, a given parent only
   * shapes the root's layout params, and adding the root is left to the caller.
   */
  @NonNull
  public static OtherShowimageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_showimage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherShowimageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // With a single lookup, the only name the error can carry is that of the image ID.
    missingId: {
      id = R.id.image;
      ZoomableDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new OtherShowimageItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
