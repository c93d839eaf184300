/*
 * Wraps a selectable list item whose whole layout is one AppCompatCheckedTextView, exposed both as
 * the root and as tvName. bind does no child search: it null-checks the given view and casts it.
 * Both fields therefore hold the same instance, and any checked state or text set through tvName
 * shows on getRoot.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class LayoutItemSelectBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvName;

  private LayoutItemSelectBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; when it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root class, including a plain TextView, makes this cast throw ClassCastException.
    AppCompatCheckedTextView tvName = (AppCompatCheckedTextView) rootView;

    return new LayoutItemSelectBinding((AppCompatCheckedTextView) rootView, tvName);
  }
}
