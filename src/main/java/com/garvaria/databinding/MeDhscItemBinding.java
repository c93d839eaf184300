/*
 * Maps the me_dhsc_item layout, a LinearLayout root holding a SimpleDraweeView and two text views,
 * to typed fields. Inflating runs through bind, which finds the three children by id and either
 * builds the binding or throws naming the first id not found.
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

public final class MeDhscItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvName;

  private MeDhscItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView img,
      @NonNull TextView tvJb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvJb = tvJb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeDhscItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeDhscItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item root that bind casts to LinearLayout;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.me_dhsc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeDhscItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; stop at the first one that is missing.
    int id;
    // A failed lookup breaks out of the labeled block, so control reaches the throw only with id
    // set to the missing view.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MeDhscItemBinding((LinearLayout) rootView, img, tvJb, tvName);
    }
    // The message uses the id's resource name, for example one ending in id/tv_jb when tv_jb is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
