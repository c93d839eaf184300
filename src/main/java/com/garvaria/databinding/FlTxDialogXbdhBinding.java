/*
 * Binds the fl_tx_dialog_xbdh layout to fields for its LinearLayout root and five child views:
 * four TextViews and one AppCompatEditText. It uses the same btn_done, edit, tv_hint and tv_title
 * IDs as the fl_tx_dialog_tx holder, plus tv_sy, so bind checks five IDs and fails on the first
 * one that is absent. Instances come only from bind, which is called directly or through the
 * inflate overloads.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class FlTxDialogXbdhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final TextView tvHint;

  /**
   * An extra TextView looked up by tv_sy; it is checked after tv_hint and before tv_title.
   */
  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  private FlTxDialogXbdhBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull AppCompatEditText edit, @NonNull TextView tvHint, @NonNull TextView tvSy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edit = edit;
    this.tvHint = tvHint;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlTxDialogXbdhBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlTxDialogXbdhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflater returns the layout itself
    // rather than the parent; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fl_tx_dialog_xbdh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlTxDialogXbdhBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new FlTxDialogXbdhBinding((LinearLayout) rootView, btnDone, edit, tvHint, tvSy,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
