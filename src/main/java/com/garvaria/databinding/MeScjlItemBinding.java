/*
 * Gives typed access to the six views of the me_scjl_item layout under its LinearLayout root.
 * Callers either inflate, which creates the tree and forwards it to bind, or call bind directly on
 * a view they already have. bind searches img, img_zw, tv_date, tv_name, tv_type and tv_zt in that
 * order and throws on the first one not found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;

public final class MeScjlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgZw;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZt;

  private MeScjlItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull ImageView imgZw, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvZt) {
    this.rootView = rootView;
    this.img = img;
    this.imgZw = imgZw;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvZt = tvZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeScjlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeScjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attach false lets the root take layout params suited to
    // that parent even when it is not added to it.
    View root = inflater.inflate(R.layout.me_scjl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeScjlItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it holds the missing view's id. With
    // tv_date absent, the message names tv_date and the lookups from tv_name onward are skipped.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_zw;
      ImageView imgZw = rootView.findViewById(id);
      if (imgZw == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = rootView.findViewById(id);
      if (tvZt == null) {
        break missingId;
      }

      return new MeScjlItemBinding((LinearLayout) rootView, img, imgZw, tvDate, tvName, tvType,
          tvZt);
    }
    // The resources come from rootView itself, so the name is resolved against the resources of
    // the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
