/*
 * Binds the dialog_vip_add_hint layout, exposing its ConstraintLayout root and five required
 * children. These are the TextView btnDone, the ImageView img, the Space spaceA, and the TextViews
 * tvContent and tvTitle. Both inflate overloads feed bind, which checks the children in
 * declaration order. bind constructs the binding only when every one resolves and otherwise throws
 * a NullPointerException naming the first absent ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class DialogVipAddHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView img;

  /**
   * The Space is a required field like the others, so removing it from the layout makes bind throw
   * even though it shows no content.
   */
  @NonNull
  public final Space spaceA;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogVipAddHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView img, @NonNull Space spaceA, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.img = img;
    this.spaceA = spaceA;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAddHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAddHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root unattached. A true attachToParent adds it via addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_add_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAddHintBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order, each updating id first. For example, if btn_done, img and space_a
    // are found but tv_content is not, the break reports tv_content and tv_title is never
    // searched.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. btnDone is typed as a
      // TextView, so the view with that ID must be a TextView or a subclass.
      return new DialogVipAddHintBinding((ConstraintLayout) rootView, btnDone, img, spaceA,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
