/*
 * Wraps the dialog_select_second_list_item_a layout: a FrameLayout root with one required
 * TextView, tvName. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up tv_name and returns the binding, or throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class DialogSelectSecondListItemABinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private DialogSelectSecondListItemABinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSecondListItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSecondListItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only shapes layout params.
    // attachToParent then triggers a manual addView that needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_second_list_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSecondListItemABinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block has two outcomes: tv_name is found and the binding is
    // returned, or the break leaves id as R.id.tv_name for the error message.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogSelectSecondListItemABinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
