/*
 * Binds the fl_yqhy_activity layout, which has a FrameLayout root, to typed fields for nine child
 * views. These include a toolbar, an image, two LinearLayouts under btn_qq and btn_wechat, and
 * three Space views. Either inflate overload produces the view tree and passes it to bind, which
 * resolves all nine IDs in a fixed order and stops at the first missing one. Nothing besides the
 * final fields is stored.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FlYqhyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGz;

  /**
   * Typed as plain View, so bind accepts any view class under btn_ljyq, and callers only see View
   * methods on it.
   */
  @NonNull
  public final View btnLjyq;

  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final ImageView img;

  /**
   * The three Space fields are required like the others; removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final Space spaceC;

  @NonNull
  public final MaterialToolbar toolbar;

  private FlYqhyActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGz,
      @NonNull View btnLjyq, @NonNull LinearLayout btnQq, @NonNull LinearLayout btnWechat,
      @NonNull ImageView img, @NonNull Space spaceA, @NonNull Space spaceB, @NonNull Space spaceC,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnGz = btnGz;
    this.btnLjyq = btnLjyq;
    this.btnQq = btnQq;
    this.btnWechat = btnWechat;
    this.img = img;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.spaceC = spaceC;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlYqhyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlYqhyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater returns the layout root itself; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fl_yqhy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlYqhyActivityBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_gz;
      TextView btnGz = rootView.findViewById(id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.btn_ljyq;
      View btnLjyq = rootView.findViewById(id);
      if (btnLjyq == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      LinearLayout btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // These lookups assign into Space, so a different view class under space_a, space_b or
      // space_c throws ClassCastException instead of binding.
      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.space_b;
      Space spaceB = rootView.findViewById(id);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.space_c;
      Space spaceC = rootView.findViewById(id);
      if (spaceC == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be one; otherwise ClassCastException
      // follows the nine successful lookups.
      return new FlYqhyActivityBinding((FrameLayout) rootView, btnGz, btnLjyq, btnQq, btnWechat,
          img, spaceA, spaceB, spaceC, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
