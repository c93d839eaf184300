/*
 * Wraps the main_fl_item_rw layout, whose root must be a LinearLayout, and exposes six views: a
 * SuperButton, two ImageViews and three TextViews. A caller either inflates the layout here or
 * passes an existing tree to bind. bind either returns a complete binding or throws with the name
 * of the first missing ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.garvaria.R;

public final class MainFlItemRwBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the six view fields are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind once all six lookups return non-null.
   */
  private MainFlItemRwBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull ImageView imgIcon, @NonNull ImageView imgType, @NonNull TextView tvContent,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgIcon = imgIcon;
    this.imgType = imgType;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlItemRwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFlItemRwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root even when parent is given, because
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.main_fl_item_rw, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlItemRwBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and breaking out on null skips the constructor.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new MainFlItemRwBinding((LinearLayout) rootView, btn, imgIcon, imgType, tvContent,
          tvNumber, tvTitle);
    }
    // Example: if img_type is missing, id equals R.id.img_type after btn and img_icon pass, and
    // the exception names img_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
