/*
 * Gives typed access to ten views inside the main_fl_dialog_qd_item layout, whose root must be a
 * LinearLayout. These are five ImageViews, two FrameLayouts, one nested LinearLayout and two
 * TextViews. bind checks them in a fixed order and stops at the first one missing. The inflate
 * overloads only produce the view tree and pass its root to bind.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class MainFlDialogQdItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the root being the same view that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgGb;

  @NonNull
  public final ImageView imgGbSmall;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ImageView imgLw;

  /**
   * layoutDay and layoutJl are FrameLayouts, so views added to them later stack on top of each
   * other.
   */
  @NonNull
  public final FrameLayout layoutDay;

  @NonNull
  public final FrameLayout layoutJl;

  /**
   * A LinearLayout inside the root LinearLayout; bind requires it like the other views.
   */
  @NonNull
  public final LinearLayout layoutLw;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only from bind, so every argument is non-null by the time it is stored.
   */
  private MainFlDialogQdItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDone,
      @NonNull ImageView imgGb, @NonNull ImageView imgGbSmall, @NonNull ImageView imgHint,
      @NonNull ImageView imgLw, @NonNull FrameLayout layoutDay, @NonNull FrameLayout layoutJl,
      @NonNull LinearLayout layoutLw, @NonNull TextView tvDay, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.imgGb = imgGb;
    this.imgGbSmall = imgGbSmall;
    this.imgHint = imgHint;
    this.imgLw = imgLw;
    this.layoutDay = layoutDay;
    this.layoutJl = layoutJl;
    this.layoutLw = layoutLw;
    this.tvDay = tvDay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlDialogQdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller decides later where to add
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFlDialogQdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the return value is always the layout's
    // root and never parent.
    View root = inflater.inflate(R.layout.main_fl_dialog_qd_item, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlDialogQdItemBinding bind(@NonNull View rootView) {
    // id is always assigned before findViewById, so when the block is left early it refers to the
    // failed lookup.
    int id;
    missingId: {
      // Lookups run from img_done to tv_value; with two views missing, only the earlier one is
      // reported.
      id = R.id.img_done;
      ImageView imgDone = rootView.findViewById(id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_gb;
      ImageView imgGb = rootView.findViewById(id);
      if (imgGb == null) {
        break missingId;
      }

      id = R.id.img_gb_small;
      ImageView imgGbSmall = rootView.findViewById(id);
      if (imgGbSmall == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_lw;
      ImageView imgLw = rootView.findViewById(id);
      if (imgLw == null) {
        break missingId;
      }

      id = R.id.layout_day;
      FrameLayout layoutDay = rootView.findViewById(id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layout_jl;
      FrameLayout layoutJl = rootView.findViewById(id);
      if (layoutJl == null) {
        break missingId;
      }

      id = R.id.layout_lw;
      LinearLayout layoutLw = rootView.findViewById(id);
      if (layoutLw == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new MainFlDialogQdItemBinding((LinearLayout) rootView, imgDone, imgGb, imgGbSmall,
          imgHint, imgLw, layoutDay, layoutJl, layoutLw, tvDay, tvValue);
    }
    // getResourceName also throws if id is not a resource known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
