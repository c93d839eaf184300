/*
 * Binds the xx_qbkc_item_top layout, a LinearLayout root with an ImageView img_tag and a TextView
 * tv_title. It keeps no public root field; the root is reachable only through getRoot. inflate
 * hands the inflated root to bind, which resolves both children by id in order and throws on the
 * first one missing.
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

public final class XxQbkcItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvTitle;

  private XxQbkcItemTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxQbkcItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a parent and is not
    // attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxQbkcItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_qbkc_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxQbkcItemTopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass, so a missing id is reported
      // before a wrong root type.
      return new XxQbkcItemTopBinding((LinearLayout) rootView, imgTag, tvTitle);
    }
    // If img_tag is missing, id still equals R.id.img_tag here, so the message names img_tag even
    // when tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
