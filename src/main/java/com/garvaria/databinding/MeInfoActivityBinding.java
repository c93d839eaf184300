/*
 * Wraps the me_info_activity layout so callers get typed references to its views instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up seventeen required child views in a fixed order, one of them the toolbar, which gets
 * its own nested binding, and builds one instance from them. If any view is absent, bind stops at
 * the first one missing and throws with that view's resource name, so no partly filled instance is
 * returned.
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

public final class MeInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDz;

  @NonNull
  public final LinearLayout btnNc;

  @NonNull
  public final LinearLayout btnNj;

  @NonNull
  public final LinearLayout btnSf;

  @NonNull
  public final LinearLayout btnTx;

  @NonNull
  public final LinearLayout btnXb;

  @NonNull
  public final LinearLayout btnXx;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so images are loaded into it through
   * Fresco's pipeline.
   */
  @NonNull
  public final SimpleDraweeView imgTx;

  /**
   * Typed only as View, so bind applies no cast and accepts any widget class carrying this ID.
   */
  @NonNull
  public final View tagDz;

  @NonNull
  public final View tagXx;

  /**
   * Holds a nested binding built from the view with ID topBar, so the toolbar's own children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvNc;

  @NonNull
  public final TextView tvNj;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvXb;

  @NonNull
  public final TextView tvXx;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private MeInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDz,
      @NonNull LinearLayout btnNc, @NonNull LinearLayout btnNj, @NonNull LinearLayout btnSf,
      @NonNull LinearLayout btnTx, @NonNull LinearLayout btnXb, @NonNull LinearLayout btnXx,
      @NonNull SimpleDraweeView imgTx, @NonNull View tagDz, @NonNull View tagXx,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvDz, @NonNull TextView tvNc,
      @NonNull TextView tvNj, @NonNull TextView tvSf, @NonNull TextView tvXb,
      @NonNull TextView tvXx) {
    this.rootView = rootView;
    this.btnDz = btnDz;
    this.btnNc = btnNc;
    this.btnNj = btnNj;
    this.btnSf = btnSf;
    this.btnTx = btnTx;
    this.btnXb = btnXb;
    this.btnXx = btnXx;
    this.imgTx = imgTx;
    this.tagDz = tagDz;
    this.tagXx = tagXx;
    this.topBar = topBar;
    this.tvDz = tvDz;
    this.tvNc = tvNc;
    this.tvNj = tvNj;
    this.tvSf = tvSf;
    this.tvXb = tvXb;
    this.tvXx = tvXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which bind
    // could not search and cast correctly. Attaching is done separately below.
    View root = inflater.inflate(R.layout.me_info_activity, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeInfoActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor and falls
    // through to the exception.
    missingId: {
      id = R.id.btn_dz;
      LinearLayout btnDz = (LinearLayout) rootView.findViewById(id);
      if (btnDz == null) {
        break missingId;
      }

      id = R.id.btn_nc;
      LinearLayout btnNc = (LinearLayout) rootView.findViewById(id);
      if (btnNc == null) {
        break missingId;
      }

      id = R.id.btn_nj;
      LinearLayout btnNj = (LinearLayout) rootView.findViewById(id);
      if (btnNj == null) {
        break missingId;
      }

      id = R.id.btn_sf;
      LinearLayout btnSf = (LinearLayout) rootView.findViewById(id);
      if (btnSf == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      LinearLayout btnTx = (LinearLayout) rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.btn_xb;
      LinearLayout btnXb = (LinearLayout) rootView.findViewById(id);
      if (btnXb == null) {
        break missingId;
      }

      id = R.id.btn_xx;
      LinearLayout btnXx = (LinearLayout) rootView.findViewById(id);
      if (btnXx == null) {
        break missingId;
      }

      id = R.id.img_tx;
      // The cast follows the lookup, so a view with this ID but another class throws
      // ClassCastException here rather than the missing-view error.
      SimpleDraweeView imgTx = (SimpleDraweeView) rootView.findViewById(id);
      if (imgTx == null) {
        break missingId;
      }

      id = R.id.tag_dz;
      View tagDz = rootView.findViewById(id);
      if (tagDz == null) {
        break missingId;
      }

      id = R.id.tag_xx;
      View tagXx = rootView.findViewById(id);
      if (tagXx == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is the root of the toolbar layout, which is bound
      // separately next.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the toolbar's inner views before the six text views below are looked up.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_dz;
      TextView tvDz = (TextView) rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_nc;
      TextView tvNc = (TextView) rootView.findViewById(id);
      if (tvNc == null) {
        break missingId;
      }

      id = R.id.tv_nj;
      TextView tvNj = (TextView) rootView.findViewById(id);
      if (tvNj == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = (TextView) rootView.findViewById(id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = (TextView) rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = (TextView) rootView.findViewById(id);
      if (tvXx == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast to LinearLayout, so a
      // different root class fails with ClassCastException.
      return new MeInfoActivityBinding((LinearLayout) rootView, btnDz, btnNc, btnNj, btnSf, btnTx,
          btnXb, btnXx, imgTx, tagDz, tagXx, binding_topBar, tvDz, tvNc, tvNj, tvSf, tvXb, tvXx);
    }
    // Turns the numeric ID left in id into its resource name. For example, if btn_dz and btn_nc
    // are found but btn_nj is not, id holds R.id.btn_nj and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as NullPointerException at bind time, instead of leaving a null field to
    // fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
