/*
 * Binds the main_fl_dialog_qd layout, whose root must be a ConstraintLayout, to twelve final view
 * fields. These cover two ImageViews, two plain TextViews, two ShapeTextViews, two LinearLayouts,
 * three Space views and a TextView title. bind needs every one of them, the Space views included,
 * so removing any of them from the layout makes bind throw. A caller either uses the inflate
 * overloads or passes an existing tree straight to bind.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.garvaria.R;

public final class MainFlDialogQdBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; the other views are public fields that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnSignVideo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutDay1;

  @NonNull
  public final LinearLayout layoutDay2;

  @NonNull
  public final ShapeTextView shapeEnd;

  /**
   * spaceA, spaceContentBr and spaceContentTl are Space views, and bind looks them up and requires
   * them like any other field.
   */
  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceContentBr;

  @NonNull
  public final Space spaceContentTl;

  @NonNull
  public final ShapeTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, which has already checked all twelve views for null.
   */
  private MainFlDialogQdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSign, @NonNull TextView btnSignVideo, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutDay1, @NonNull LinearLayout layoutDay2,
      @NonNull ShapeTextView shapeEnd, @NonNull Space spaceA, @NonNull Space spaceContentBr,
      @NonNull Space spaceContentTl, @NonNull ShapeTextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSign = btnSign;
    this.btnSignVideo = btnSignVideo;
    this.imgBg = imgBg;
    this.layoutDay1 = layoutDay1;
    this.layoutDay2 = layoutDay2;
    this.shapeEnd = shapeEnd;
    this.spaceA = spaceA;
    this.spaceContentBr = spaceContentBr;
    this.spaceContentTl = spaceContentTl;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlDialogQdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFlDialogQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach gives the root the parent's
    // layout params, and it still returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.main_fl_dialog_qd, parent, false);
    // Attaching happens only after inflation, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlDialogQdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that breaks out of this block. Reaching the return
    // means all twelve views exist, and breaking out means the current id is the first one absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_sign_video;
      TextView btnSignVideo = rootView.findViewById(id);
      if (btnSignVideo == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so img_bg may sit at any depth under
      // the root.
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_day_1;
      LinearLayout layoutDay1 = rootView.findViewById(id);
      if (layoutDay1 == null) {
        break missingId;
      }

      id = R.id.layout_day_2;
      LinearLayout layoutDay2 = rootView.findViewById(id);
      if (layoutDay2 == null) {
        break missingId;
      }

      id = R.id.shape_end;
      ShapeTextView shapeEnd = rootView.findViewById(id);
      if (shapeEnd == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.space_content_br;
      Space spaceContentBr = rootView.findViewById(id);
      if (spaceContentBr == null) {
        break missingId;
      }

      id = R.id.space_content_tl;
      Space spaceContentTl = rootView.findViewById(id);
      if (spaceContentTl == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ShapeTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, which throws ClassCastException for any other
      // root type.
      return new MainFlDialogQdBinding((ConstraintLayout) rootView, btnClose, btnSign, btnSignVideo,
          imgBg, layoutDay1, layoutDay2, shapeEnd, spaceA, spaceContentBr, spaceContentTl,
          tvMessage, tvTitle);
    }
    // Example: if tv_message is the only absent view, the eleven lookups before it pass, id equals
    // R.id.tv_message, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
