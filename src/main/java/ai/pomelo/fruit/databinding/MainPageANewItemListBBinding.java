/*
 * Gives typed access to the main_page_a_new_item_list_b layout, which binds the same three child
 * ids as the list_a binding but has a FrameLayout root. Both inflate overloads end in bind, which
 * looks the children up by id and either returns a binding with every field set or throws.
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

public final class MainPageANewItemListBBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private MainPageANewItemListBBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageANewItemListBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageANewItemListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true the root is added
    // explicitly, so parent cannot be null then.
    View root = inflater.inflate(R.layout.main_page_a_new_item_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageANewItemListBBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Checked in the order img, tv_content, tv_name; if tv_name alone is missing, the first two
    // lookups succeed and the message names tv_name.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw ClassCastException, so a tree with a
      // LinearLayout root, as list_a has, cannot be bound here.
      return new MainPageANewItemListBBinding((FrameLayout) rootView, img, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
