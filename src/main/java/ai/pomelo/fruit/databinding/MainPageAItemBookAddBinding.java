/*
 * Gives typed access to the views of the main_page_a_item_book_add layout, whose root is a
 * MaterialCardView holding a ConstraintLayout btn_add, a plain View image, an ImageView and a
 * TextView. Inflation passes the tree to bind, which looks up the four ids in order and either
 * builds the binding with all fields non-null or throws naming the first absent id.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MainPageAItemBookAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout btnAdd;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ImageView imgTjsj;

  @NonNull
  public final TextView titleTjsj;

  private MainPageAItemBookAddBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull View image, @NonNull ImageView imgTjsj,
      @NonNull TextView titleTjsj) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.image = image;
    this.imgTjsj = imgTjsj;
    this.titleTjsj = titleTjsj;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageAItemBookAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageAItemBookAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root explicitly and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_page_a_item_book_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAItemBookAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Order is btn_add, image, img_tjsj, title_tjsj; if btn_add is present and image is missing,
    // id is R.id.image when the break fires and that name goes in the message.
    missingId: {
      id = R.id.btn_add;
      ConstraintLayout btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.image;
      View image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_tjsj;
      ImageView imgTjsj = rootView.findViewById(R.id.img_tjsj);
      if (imgTjsj == null) {
        break missingId;
      }

      id = R.id.title_tjsj;
      TextView titleTjsj = rootView.findViewById(R.id.title_tjsj);
      if (titleTjsj == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException.
      return new MainPageAItemBookAddBinding((MaterialCardView) rootView, btnAdd, image, imgTjsj,
          titleTjsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
