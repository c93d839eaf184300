/*
 * Binds a layout with a FrameLayout root holding a SimpleDraweeView and a TextView, exposed as img
 * and tvName. inflate builds the tree and passes it to bind. bind looks up both children in that
 * order and returns a binding only when both are found; otherwise it throws with the resource name
 * of the first missing ID.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class MainPageKcItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvName;

  private MainPageKcItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView img,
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
  public static MainPageKcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageKcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Adding happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_page_kc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageKcItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed; if both views are absent, only img is reported.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MainPageKcItemBinding((FrameLayout) rootView, img, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
