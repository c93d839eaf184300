/*
 * Holds typed references to the views of the me_dhsc_item_top layout so callers need no repeated
 * lookups. Either inflate method creates the layout and passes its root to bind. bind looks up
 * each required child by id and builds the binding only when every one is found; otherwise it
 * throws an exception naming the first missing id. The fields are final, so a binding never
 * changes after it is built.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class MeDhscItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final TextView titleKyjb;

  @NonNull
  public final TextView tvBysy;

  @NonNull
  public final TextView tvByxz;

  @NonNull
  public final TextView tvKyjb;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private MeDhscItemTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView img, @NonNull Space spaceA, @NonNull TextView titleKyjb,
      @NonNull TextView tvBysy, @NonNull TextView tvByxz, @NonNull TextView tvKyjb) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.spaceA = spaceA;
    this.titleKyjb = titleKyjb;
    this.tvBysy = tvBysy;
    this.tvByxz = tvByxz;
    this.tvKyjb = tvKyjb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeDhscItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeDhscItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so inflate returns the
    // layout root itself rather than the parent, and bind gets that root; parent still supplies
    // the layout params. Attaching is done by hand on the next lines, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.me_dhsc_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeDhscItemTopBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // The lookups run in the order shown, and the first null breaks out of the labeled block with
    // id still set, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.title_kyjb;
      TextView titleKyjb = rootView.findViewById(id);
      if (titleKyjb == null) {
        break missingId;
      }

      id = R.id.tv_bysy;
      TextView tvBysy = rootView.findViewById(id);
      if (tvBysy == null) {
        break missingId;
      }

      id = R.id.tv_byxz;
      TextView tvByxz = rootView.findViewById(id);
      if (tvByxz == null) {
        break missingId;
      }

      id = R.id.tv_kyjb;
      TextView tvKyjb = rootView.findViewById(id);
      if (tvKyjb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type passed to
      // bind fails here with a ClassCastException instead of the missing-view error.
      return new MeDhscItemTopBinding((ConstraintLayout) rootView, card, img, spaceA, titleKyjb,
          tvBysy, tvByxz, tvKyjb);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
