/*
 * Binds the me_scjl_doc_item layout, whose root is a MaterialCardView, to the image and tv_number
 * views inside it. inflate builds the tree and passes it to bind. bind checks both ids in turn and
 * throws a NullPointerException naming the first absent one, so a returned object never holds a
 * null view.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

public final class MeScjlDocItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvNumber;

  private MeScjlDocItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.image = image;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeScjlDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeScjlDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching goes through parent.addView
    // rather than through the inflater.
    View root = inflater.inflate(R.layout.me_scjl_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeScjlDocItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image is missing, tv_number is not searched and the message names image.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException.
      return new MeScjlDocItemBinding((MaterialCardView) rootView, image, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
