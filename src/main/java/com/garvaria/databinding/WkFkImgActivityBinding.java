/*
 * Binds the wk_fk_img_activity layout: a LinearLayout root with a done button, two drawee image
 * views, two text views and a nested toolbar binding. inflate creates the root and hands it to
 * bind. bind fetches each child by id and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class WkFkImgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final SimpleDraweeView imgA;

  @NonNull
  public final SimpleDraweeView imgB;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  private WkFkImgActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull SimpleDraweeView imgA, @NonNull SimpleDraweeView imgB,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvA, @NonNull TextView tvB) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgA = imgA;
    this.imgB = imgB;
    this.topBar = topBar;
    this.tvA = tvA;
    this.tvB = tvB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFkImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFkImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // while inflate still returns the root itself. The optional addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wk_fk_img_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFkImgActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_a;
      SimpleDraweeView imgA = (SimpleDraweeView) rootView.findViewById(id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.img_b;
      SimpleDraweeView imgB = (SimpleDraweeView) rootView.findViewById(id);
      if (imgB == null) {
        break missingId;
      }

      // The toolbar is checked and passed to LayoutToolbarBinding.bind before tv_a and tv_b are
      // looked up, so a missing toolbar is reported ahead of a missing text view.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_a;
      TextView tvA = (TextView) rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = (TextView) rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point; the root cast requires a LinearLayout
      // root.
      return new WkFkImgActivityBinding((LinearLayout) rootView, btnDone, imgA, imgB,
          binding_topBar, tvA, tvB);
    }
    // Example: if img_a and img_b exist but tv_b is missing, id was last set to R.id.tv_b, so the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
