/*
 * Binds the me_hycz_item layout, whose root is a ConstraintLayout, exposing four text views and
 * one background view. inflate creates the view tree and then calls bind. bind checks each of the
 * five lookups in order and fails on the first one that is missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

/**
 * Instances come only from bind. That suits reuse where a row's view already exists and only needs
 * its references collected.
 */
public final class MeHyczItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed as plain View, so any view class carrying the view_item_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewItemBg;

  private MeHyczItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTop,
      @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeHyczItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHyczItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by hand after inflating, so that bind receives
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.me_hycz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeHyczItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null result jumps past the return with id still set to the missing view's id.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_item_bg;
      View viewItemBg = rootView.findViewById(id);
      if (viewItemBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MeHyczItemBinding((ConstraintLayout) rootView, tvContent, tvMoney, tvName, tvTop,
          viewItemBg);
    }
    // Builds the error text from the resource name of the id that failed, for example the tv_money
    // entry if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
