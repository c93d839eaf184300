/*
 * Holds the four required child views of the me_flzx_item_b layout, including a SimpleDraweeView
 * icon and a MaterialButton, under a LinearLayout root. inflate builds the layout detached,
 * attaches it when asked, and delegates to bind. bind looks up each id in turn and throws an
 * exception naming the first one not found.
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

public final class MeFlzxItemBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDoit;

  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances are created only by bind once all four views are known to exist.
   */
  private MeFlzxItemBBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDoit,
      @NonNull SimpleDraweeView imgIcon, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDoit = btnDoit;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFlzxItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFlzxItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the manual addView below requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.me_flzx_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFlzxItemBBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // The lookups run in a fixed order; with both tv_content and tv_name missing, only tv_content
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.btn_doit;
      MaterialButton btnDoit = rootView.findViewById(id);
      if (btnDoit == null) {
        break missingId;
      }

      id = R.id.img_icon;
      SimpleDraweeView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MeFlzxItemBBinding((LinearLayout) rootView, btnDoit, imgIcon, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
