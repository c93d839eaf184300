/*
 * Inflates or binds the dialog_share_dialog layout: a LinearLayout root that holds two
 * LinearLayout rows, shareToQq and shareToWechat. Each inflate overload inflates the tree and
 * delegates to bind. bind resolves share_to_qq first and share_to_wechat second, constructing the
 * binding only when both exist. The first missing ID is reported through a NullPointerException.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class DialogShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareToQq;

  @NonNull
  public final LinearLayout shareToWechat;

  private DialogShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareToQq, @NonNull LinearLayout shareToWechat) {
    this.rootView = rootView;
    this.shareToQq = shareToQq;
    this.shareToWechat = shareToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used just for layout params.
    // Attaching through addView below requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break reports exactly the row that failed. When
    // share_to_qq is missing, the second row is never looked up.
    missingId: {
      id = R.id.share_to_qq;
      LinearLayout shareToQq = rootView.findViewById(id);
      if (shareToQq == null) {
        break missingId;
      }

      id = R.id.share_to_wechat;
      LinearLayout shareToWechat = rootView.findViewById(id);
      if (shareToWechat == null) {
        break missingId;
      }

      // The root and both rows are all LinearLayouts; the cast succeeds only when the bound view
      // is this layout's LinearLayout root.
      return new DialogShareDialogBinding((LinearLayout) rootView, shareToQq, shareToWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
