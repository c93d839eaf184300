/*
 * Exposes the main_page_fl_fragment layout, a CoordinatorLayout root, as fifteen typed fields
 * covering linear, constraint and shape-library layouts, image and text views, two Space views, a
 * custom FLCircle and an EpoxyRecyclerView. Instances come only from bind, reached directly or
 * through either inflate overload. bind looks each child up by id in a fixed order and hands them
 * all to the private constructor, so every field is non-null once an instance exists. The first id
 * that cannot be found ends the lookup and is reported in a NullPointerException, and later ids
 * are not checked.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.garvaria.R;
import com.garvaria.view.FLCircle;

public final class MainPageFlFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomDrawer;

  @NonNull
  public final ImageView btnFlzbt;

  @NonNull
  public final ShapeButton btnJl;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final ShapeLinearLayout btnTx;

  @NonNull
  public final ImageView btnXssj;

  @NonNull
  public final ImageView imgM;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final FLCircle layoutCircle;

  @NonNull
  public final ConstraintLayout layoutM;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final Space spaceM;

  @NonNull
  public final Space spaceQp;

  @NonNull
  public final TextView tvXb;

  /**
   * Arguments follow the same order as the lookups in bind; keep the two in step when a view is
   * added, since several parameters share a type and a swap would still compile.
   */
  private MainPageFlFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomDrawer, @NonNull ImageView btnFlzbt, @NonNull ShapeButton btnJl,
      @NonNull LinearLayout btnSwitch, @NonNull ShapeLinearLayout btnTx,
      @NonNull ImageView btnXssj, @NonNull ImageView imgM, @NonNull ImageView imgSwitch,
      @NonNull FLCircle layoutCircle, @NonNull ConstraintLayout layoutM,
      @NonNull LinearLayout layoutTop, @NonNull EpoxyRecyclerView recycler, @NonNull Space spaceM,
      @NonNull Space spaceQp, @NonNull TextView tvXb) {
    this.rootView = rootView;
    this.bottomDrawer = bottomDrawer;
    this.btnFlzbt = btnFlzbt;
    this.btnJl = btnJl;
    this.btnSwitch = btnSwitch;
    this.btnTx = btnTx;
    this.btnXssj = btnXssj;
    this.imgM = imgM;
    this.imgSwitch = imgSwitch;
    this.layoutCircle = layoutCircle;
    this.layoutM = layoutM;
    this.layoutTop = layoutTop;
    this.recycler = recycler;
    this.spaceM = spaceM;
    this.spaceQp = spaceQp;
    this.tvXb = tvXb;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageFlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageFlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated CoordinatorLayout
    // rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_page_fl_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageFlFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child view; stop at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor; id is assigned before every lookup, so it always names the one that failed.
    missingId: {
      id = R.id.bottom_drawer;
      LinearLayout bottomDrawer = rootView.findViewById(id);
      if (bottomDrawer == null) {
        break missingId;
      }

      id = R.id.btn_flzbt;
      ImageView btnFlzbt = rootView.findViewById(id);
      if (btnFlzbt == null) {
        break missingId;
      }

      id = R.id.btn_jl;
      ShapeButton btnJl = rootView.findViewById(id);
      if (btnJl == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      LinearLayout btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      ShapeLinearLayout btnTx = rootView.findViewById(id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.btn_xssj;
      ImageView btnXssj = rootView.findViewById(id);
      if (btnXssj == null) {
        break missingId;
      }

      id = R.id.img_m;
      ImageView imgM = rootView.findViewById(id);
      if (imgM == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.layout_circle;
      // FLCircle is looked up by id like any stock view, so the view at layout_circle must be an
      // FLCircle or a subclass of it, or the assignment fails with a ClassCastException.
      FLCircle layoutCircle = rootView.findViewById(id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layout_m;
      ConstraintLayout layoutM = rootView.findViewById(id);
      if (layoutM == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Example: if only recycler is missing, the eleven lookups above succeed, id is left at
      // R.id.recycler, and space_m, space_qp and tv_xb are never searched.
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.space_m;
      Space spaceM = rootView.findViewById(id);
      if (spaceM == null) {
        break missingId;
      }

      id = R.id.space_qp;
      Space spaceQp = rootView.findViewById(id);
      if (spaceQp == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      return new MainPageFlFragmentBinding((CoordinatorLayout) rootView, bottomDrawer, btnFlzbt,
          btnJl, btnSwitch, btnTx, btnXssj, imgM, imgSwitch, layoutCircle, layoutM, layoutTop,
          recycler, spaceM, spaceQp, tvXb);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
