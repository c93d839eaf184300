/*
 * Gives typed access to the main_page_a_new_item_list_c layout: a FrameLayout root with an
 * ImageView and a name TextView. The inflate overloads load the layout and call bind, which
 * requires both ids and otherwise throws naming the first one not found.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainPageANewItemListCBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  private MainPageANewItemListCBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageANewItemListCBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageANewItemListCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, addView attaches the
    // root, and parent must not be null.
    View root = inflater.inflate(R.layout.main_page_a_new_item_list_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageANewItemListCBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // img is looked up before tv_name, so if both are absent the exception names img.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a FrameLayout.
      return new MainPageANewItemListCBinding((FrameLayout) rootView, img, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
