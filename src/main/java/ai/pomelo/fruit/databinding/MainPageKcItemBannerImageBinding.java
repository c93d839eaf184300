/*
 * Wraps a layout whose only view is its root, a SimpleDraweeView, so image and getRoot return the
 * same object. Both inflate overloads end in bind, which only checks for null and casts instead of
 * searching by ID.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class MainPageKcItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView image;

  private MainPageKcItemBannerImageBinding(@NonNull SimpleDraweeView rootView,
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
  public static MainPageKcItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageKcItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_kc_item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageKcItemBannerImageBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a SimpleDraweeView. No ID
    // lookup happens, so the view's ID is never checked.
    SimpleDraweeView image = (SimpleDraweeView) rootView;

    return new MainPageKcItemBannerImageBinding((SimpleDraweeView) rootView, image);
  }
}
