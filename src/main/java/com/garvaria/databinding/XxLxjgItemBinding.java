/*
 * Binds the xx_lxjg_item layout, whose FrameLayout root carries a single required text view.
 * inflate creates the tree, and bind checks for tv_number, returning the holder or throwing with
 * the resource name when it is absent.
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

/**
 * A view binding class for the layout file {@code xx_lxjg_item.xml}.
 */
public final class XxLxjgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private XxLxjgItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxLxjgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxLxjgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding only when asked keeps bind the same for attached and
    // detached roots.
    View root = inflater.inflate(R.layout.xx_lxjg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxLxjgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root of any other class, such as a LinearLayout, fails here with ClassCastException.
      return new XxLxjgItemBinding((FrameLayout) rootView, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
