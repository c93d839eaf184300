/*
 * Binds the wk_zyxq_activity layout under a LinearLayout root. It holds two text views, a bottom
 * LinearLayout, a SwitchMaterial, a MaterialToolbar and a ViewPager. The inflate methods create
 * the tree and pass it to bind, which checks the six children in order and only then builds the
 * holder, so a returned instance never has a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.garvaria.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A view binding class for the layout file {@code wk_zyxq_activity.xml}.
 */
public final class WkZyxqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStar;

  @NonNull
  public final TextView btnUnStar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SwitchMaterial switchHy;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private WkZyxqActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStar,
      @NonNull TextView btnUnStar, @NonNull LinearLayout layoutBottom,
      @NonNull SwitchMaterial switchHy, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnStar = btnStar;
    this.btnUnStar = btnUnStar;
    this.layoutBottom = layoutBottom;
    this.switchHy = switchHy;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZyxqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZyxqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take the parent's layout params without being
    // added twice. The explicit addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wk_zyxq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZyxqActivityBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order btn_star, btn_unStar, layout_bottom, switch_hy, toolbar,
    // viewpager; if several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.btn_star;
      TextView btnStar = rootView.findViewById(id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.btn_unStar;
      TextView btnUnStar = rootView.findViewById(id);
      if (btnUnStar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // findViewById returns whatever view carries the ID. A view of another class under
      // layout_bottom fails with ClassCastException at this assignment, not with the missing-ID
      // message.
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.switch_hy;
      SwitchMaterial switchHy = rootView.findViewById(id);
      if (switchHy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new WkZyxqActivityBinding((LinearLayout) rootView, btnStar, btnUnStar, layoutBottom,
          switchHy, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
