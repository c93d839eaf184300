/*
 * Binds the zlk_upload_xzsjxx_activity layout: a done MaterialButton, four LinearLayout fields
 * named btnNj, btnSxc, btnTsbb and btnXk, five TextViews and the included toolbar, all under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up all eleven views by ID
 * and returns a binding only when every one is present. Otherwise bind throws an exception naming
 * the first ID it could not find.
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

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class ZlkUploadXzsjxxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout btnNj;

  @NonNull
  public final LinearLayout btnSxc;

  @NonNull
  public final LinearLayout btnTsbb;

  @NonNull
  public final LinearLayout btnXk;

  /**
   * Held as the toolbar layout's own binding type.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNj;

  @NonNull
  public final TextView tvSxc;

  @NonNull
  public final TextView tvTsbb;

  @NonNull
  public final TextView tvXk;

  /**
   * The arguments follow the field order, and bind passes them in that order; the five TextView
   * parameters share one type, so swapping two of them would still compile.
   */
  private ZlkUploadXzsjxxActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout btnNj, @NonNull LinearLayout btnSxc,
      @NonNull LinearLayout btnTsbb, @NonNull LinearLayout btnXk,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvCode, @NonNull TextView tvNj,
      @NonNull TextView tvSxc, @NonNull TextView tvTsbb, @NonNull TextView tvXk) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNj = btnNj;
    this.btnSxc = btnSxc;
    this.btnTsbb = btnTsbb;
    this.btnXk = btnXk;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvNj = tvNj;
    this.tvSxc = tvSxc;
    this.tvTsbb = tvTsbb;
    this.tvXk = tvXk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadXzsjxxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadXzsjxxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zlk_upload_xzsjxx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadXzsjxxActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each of the eleven lookups is a way out to the throw. If tv_sxc were absent, the first eight
    // lookups would succeed, id would end at R.id.tv_sxc, and the message would carry that
    // resource's full name.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_nj;
      LinearLayout btnNj = rootView.findViewById(id);
      if (btnNj == null) {
        break missingId;
      }

      id = R.id.btn_sxc;
      LinearLayout btnSxc = rootView.findViewById(id);
      if (btnSxc == null) {
        break missingId;
      }

      id = R.id.btn_tsbb;
      LinearLayout btnTsbb = rootView.findViewById(id);
      if (btnTsbb == null) {
        break missingId;
      }

      id = R.id.btn_xk;
      LinearLayout btnXk = rootView.findViewById(id);
      if (btnXk == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar is checked before the TextView lookups, so a missing toolbar is reported even
      // when later views are also absent.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_nj;
      TextView tvNj = rootView.findViewById(id);
      if (tvNj == null) {
        break missingId;
      }

      id = R.id.tv_sxc;
      TextView tvSxc = rootView.findViewById(id);
      if (tvSxc == null) {
        break missingId;
      }

      id = R.id.tv_tsbb;
      TextView tvTsbb = rootView.findViewById(id);
      if (tvTsbb == null) {
        break missingId;
      }

      id = R.id.tv_xk;
      TextView tvXk = rootView.findViewById(id);
      if (tvXk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZlkUploadXzsjxxActivityBinding((LinearLayout) rootView, btnDone, btnNj, btnSxc,
          btnTsbb, btnXk, binding_topBar, tvCode, tvNj, tvSxc, tvTsbb, tvXk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
