/*
 * Binds the xx_qbkc_item_tab layout: a FrameLayout root holding one AppCompatCheckedTextView,
 * tv_name. inflate creates the layout and defers to bind, which looks up tv_name and either
 * returns the binding or throws, naming that id.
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

public final class XxQbkcItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the view found under tv_name to this type, so a view of another class under that
   * id throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckedTextView tvName;

  private XxQbkcItemTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxQbkcItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxQbkcItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the FrameLayout root; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.xx_qbkc_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxQbkcItemTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      AppCompatCheckedTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after tv_name was found, so a missing tv_name is reported before a
      // wrong root type.
      return new XxQbkcItemTabBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
