/*
 * Wraps a tab item layout with a FrameLayout root and one AppCompatCheckedTextView child that
 * carries the tab label. Both inflate overloads reach bind, which finds that child by id within
 * the root's subtree before building the holder. If the child is absent, bind throws a
 * NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class LayoutItemTabNorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tvTabName;

  private LayoutItemTabNorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_tab_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabNorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_tab_name;
      AppCompatCheckedTextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; this is checked only after the
      // child was found.
      return new LayoutItemTabNorBinding((FrameLayout) rootView, tvTabName);
    }
    // id still holds tv_tab_name, the only lookup, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
