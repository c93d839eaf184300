/*
 * Holds typed references to the user image and the tag image inside the view_vip_image layout,
 * whose children are placed straight into a caller-supplied parent. inflate adds those children to
 * the parent and then passes the parent itself to bind, so the parent becomes the root that
 * getRoot returns. bind can also be used on its own, on any view that already contains both
 * children.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;

import java.util.Objects;

public final class ViewVipImageBinding implements ViewBinding {
  /**
   * The root is the parent given to inflate, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView vipimageUser;

  @NonNull
  public final ImageView vipimageVipTag;

  private ViewVipImageBinding(@NonNull View rootView, @NonNull SimpleDraweeView vipimageUser,
      @NonNull ImageView vipimageVipTag) {
    this.rootView = rootView;
    this.vipimageUser = vipimageUser;
    this.vipimageVipTag = vipimageVipTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and the parent then serves as
    // the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_vip_image, parent);
    return ViewVipImageBinding.bind(parent);
  }

  @NonNull
  public static ViewVipImageBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.vipimage_user;
      SimpleDraweeView vipimageUser = (SimpleDraweeView) rootView.findViewById(id);
      if (vipimageUser == null) {
        break missingId;
      }

      id = R.id.vipimage_vip_tag;
      ImageView vipimageVipTag = (ImageView) rootView.findViewById(id);
      if (vipimageVipTag == null) {
        break missingId;
      }

      return new ViewVipImageBinding(rootView, vipimageUser, vipimageVipTag);
    }
    // Example: if vipimage_user is found but vipimage_vip_tag is not, id still holds
    // R.id.vipimage_vip_tag here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
