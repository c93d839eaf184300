/*
 * Binds main_page_a_item_book_add, a MaterialCardView holding a ConstraintLayout add button, an
 * image view, an icon and a title. inflate() loads the layout detached, and bind() finds the four
 * children in order, throwing with the name of the first one missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

public final class MainPageAItemBookAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout btnAdd;

  /**
   * Declared as plain View, so the layout may use any widget type under this id; callers must cast
   * it to reach type-specific methods.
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
    // Inflated detached so the card itself, not the parent, reaches bind().
    View root = inflater.inflate(R.layout.main_page_a_item_book_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAItemBookAddBinding bind(@NonNull View rootView) {
    // On the first missing view, fall through and report its resource name.
    int id;
    missingId: {
      // If btn_add and image are found but img_tjsj is not, the block exits with id equal to
      // R.id.img_tjsj, and the message names that id.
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

      // The cast requires the card as the layout root; any other root type throws
      // ClassCastException.
      return new MainPageAItemBookAddBinding((MaterialCardView) rootView, btnAdd, image, imgTjsj,
          titleTjsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
