/*
 * Inflates or wraps the main_page_a_item_video layout and exposes its FrameLayout root and its
 * NorWebView. Both inflate overloads end in bind, which looks up the required view and fails
 * loudly if it is missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.web.NorWebView;

public final class MainPageAItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NorWebView webview;

  private MainPageAItemVideoBinding(@NonNull FrameLayout rootView, @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageAItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageAItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so bind always receives
    // the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.main_page_a_item_video, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block means the lookup failed; falling off its end leads to
    // the error path with id still holding the missing view's ID.
    missingId: {
      id = R.id.webview;
      NorWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new MainPageAItemVideoBinding((FrameLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
