/*
 * Binds the me_hyxx_activity layout, whose root is a LinearLayout, and exposes its views as final
 * fields. bind makes eighteen lookups in a fixed order and throws on the first missing one. One of
 * them, topBar, is an included layout: it is wrapped in a LayoutToolbarBinding, and its inner
 * views are reached through that nested binding. inflate builds the view tree and always finishes
 * by calling bind on the layout's own root.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.VipImageView;

/**
 * The constructor is private, so instances come only from bind, which calls it only after every
 * lookup has succeeded.
 */
public final class MeHyxxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id name btn_pay is also used in MeHyczActivityBinding, where it is a MaterialButton. Here
   * it is a TextView, because each binding casts according to its own layout.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imgLvNext;

  @NonNull
  public final ImageView imgLvNow;

  @NonNull
  public final VipImageView imgUser;

  @NonNull
  public final ImageView imgUserLv;

  @NonNull
  public final VipImageView imgVipNext;

  @NonNull
  public final VipImageView imgVipNow;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutLvProgress;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleWddj;

  @NonNull
  public final TextView titleZxtq;

  /**
   * Holds a binding object rather than a view. Its getRoot is the view found under the topBar id.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvLvNumber;

  @NonNull
  public final TextView tvLvText;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  private MeHyxxActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView imgLvNext, @NonNull ImageView imgLvNow, @NonNull VipImageView imgUser,
      @NonNull ImageView imgUserLv, @NonNull VipImageView imgVipNext,
      @NonNull VipImageView imgVipNow, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutLvProgress, @NonNull ContentLoadingProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull TextView titleWddj, @NonNull TextView titleZxtq,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvLvNumber, @NonNull TextView tvLvText,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName) {
    // Assigns the references only. Validation, including building the nested toolbar binding, has
    // already happened in bind.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgLvNext = imgLvNext;
    this.imgLvNow = imgLvNow;
    this.imgUser = imgUser;
    this.imgUserLv = imgUserLv;
    this.imgVipNext = imgVipNext;
    this.imgVipNow = imgVipNow;
    this.layoutLogin = layoutLogin;
    this.layoutLvProgress = layoutLvProgress;
    this.progress = progress;
    this.recycler = recycler;
    this.titleWddj = titleWddj;
    this.titleZxtq = titleZxtq;
    this.topBar = topBar;
    this.tvLvNumber = tvLvNumber;
    this.tvLvText = tvLvText;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHyxxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHyxxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A non-null parent still
    // supplies layout params, and the add is done below.
    View root = inflater.inflate(R.layout.me_hyxx_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHyxxActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the failed lookup's id. That id drives the error
    // message after the block.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_lv_next;
      ImageView imgLvNext = rootView.findViewById(id);
      if (imgLvNext == null) {
        break missingId;
      }

      id = R.id.img_lv_now;
      ImageView imgLvNow = rootView.findViewById(id);
      if (imgLvNow == null) {
        break missingId;
      }

      id = R.id.img_user;
      VipImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_user_lv;
      ImageView imgUserLv = rootView.findViewById(id);
      if (imgUserLv == null) {
        break missingId;
      }

      id = R.id.img_vip_next;
      VipImageView imgVipNext = rootView.findViewById(id);
      if (imgVipNext == null) {
        break missingId;
      }

      id = R.id.img_vip_now;
      VipImageView imgVipNow = rootView.findViewById(id);
      if (imgVipNow == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_lv_progress;
      LinearLayout layoutLvProgress = rootView.findViewById(id);
      if (layoutLvProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_wddj;
      TextView titleWddj = rootView.findViewById(id);
      if (titleWddj == null) {
        break missingId;
      }

      id = R.id.title_zxtq;
      TextView titleZxtq = rootView.findViewById(id);
      if (titleZxtq == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View, because only its presence is checked here. Its inner views are
      // looked up by the nested binding.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before the remaining lookups. Any failure inside it
      // therefore surfaces before tv_lv_number and the later ids are checked.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_lv_number;
      TextView tvLvNumber = rootView.findViewById(id);
      if (tvLvNumber == null) {
        break missingId;
      }

      id = R.id.tv_lv_text;
      TextView tvLvText = rootView.findViewById(id);
      if (tvLvText == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, and binding_topBar is passed in place of the raw
      // topBar view.
      return new MeHyxxActivityBinding((LinearLayout) rootView, btnPay, imgLvNext, imgLvNow, imgUser,
          imgUserLv, imgVipNext, imgVipNow, layoutLogin, layoutLvProgress, progress, recycler,
          titleWddj, titleZxtq, binding_topBar, tvLvNumber, tvLvText, tvUserInfo, tvUserName);
    }
    // getResourceName maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
