/*
 * Wraps the main_page_a_item_baner layout, whose root view is itself a SimpleDraweeView, so bind
 * does no child lookups. The inflate overloads load the layout and pass it to bind, which casts
 * the root and exposes it as both getRoot() and image.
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
    // A null root is rejected up front, since no findViewById call would touch it and the cast
    // alone would let a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are the same object; a root of any other type fails this cast with
    // ClassCastException.
    SimpleDraweeView image = (SimpleDraweeView) rootView;

    return new MainPageAItemBanerBinding((SimpleDraweeView) rootView, image);
  }
}
