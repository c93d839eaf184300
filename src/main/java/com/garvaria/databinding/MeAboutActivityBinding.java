/*
 * Maps the me_about_activity layout, a LinearLayout root, to two text views for btn_yhxy and
 * btn_yszc, an ImageView, a third text view and a nested LayoutToolbarBinding for the included top
 * bar. bind resolves each child in turn. For topBar it finds the included view as a plain View and
 * hands it to LayoutToolbarBinding.bind, so the outer binding exposes the toolbar's own binding
 * instead of a raw view. Any missing id stops the lookup and is reported by name.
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

import com.garvaria.R;

public final class MeAboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnYhxy;

  @NonNull
  public final TextView btnYszc;

  @NonNull
  public final ImageView imgAppLogo;

  /**
   * Built from the view found under R.id.topBar.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvAppname;

  private MeAboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnYhxy,
      @NonNull TextView btnYszc, @NonNull ImageView imgAppLogo, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvAppname) {
    this.rootView = rootView;
    this.btnYhxy = btnYhxy;
    this.btnYszc = btnYszc;
    this.imgAppLogo = imgAppLogo;
    this.topBar = topBar;
    this.tvAppname = tvAppname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return value is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.me_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeAboutActivityBinding bind(@NonNull View rootView) {
    // Resolve each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_yhxy;
      TextView btnYhxy = rootView.findViewById(id);
      if (btnYhxy == null) {
        break missingId;
      }

      id = R.id.btn_yszc;
      TextView btnYszc = rootView.findViewById(id);
      if (btnYszc == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = rootView.findViewById(id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Typed as View because it is not used directly; the included layout's own views are
      // resolved by LayoutToolbarBinding.bind below.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv_appname is looked up, so if this nested bind throws, tv_appname is never
      // checked.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new MeAboutActivityBinding((LinearLayout) rootView, btnYhxy, btnYszc, imgAppLogo,
          binding_topBar, tvAppname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
