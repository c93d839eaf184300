/*
 * Wraps the main_page_d_item_top layout, a FrameLayout containing an ImageView, two LinearLayouts,
 * a VipImageView and two TextViews. Both inflate overloads produce the tree and pass its root to
 * bind. bind searches for the six children in field order and builds the binding only when each
 * one is found. Fields are final and refer into that one tree, so binding a new tree needs a new
 * call to bind.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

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

import com.garvaria.view.VipImageView;

public final class MainPageDItemTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnEdt;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final VipImageView imgUser;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  private MainPageDItemTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnEdt,
      @NonNull LinearLayout btnLogin, @NonNull VipImageView imgUser,
      @NonNull LinearLayout layoutLogin, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnEdt = btnEdt;
    this.btnLogin = btnLogin;
    this.imgUser = imgUser;
    this.layoutLogin = layoutLogin;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageDItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageDItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachment is left false, so this
    // returns the inflated FrameLayout.
    View root = inflater.inflate(R.layout.main_page_d_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageDItemTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_edt, btn_login, img_user, layout_login, tv_user_info, tv_user_name. If both
    // img_user and tv_user_name are missing, the error names img_user, the first one to return
    // null.
    missingId: {
      id = R.id.btn_edt;
      ImageView btnEdt = (ImageView) rootView.findViewById(id);
      if (btnEdt == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = (LinearLayout) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_user;
      // A view with ID img_user that is not a VipImageView fails this cast with ClassCastException
      // rather than the missing-view error.
      VipImageView imgUser = (VipImageView) rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = (LinearLayout) rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MainPageDItemTopBinding((FrameLayout) rootView, btnEdt, btnLogin, imgUser,
          layoutLogin, tvUserInfo, tvUserName);
    }
    // Reached only through a break, so id holds the failed lookup's ID; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
