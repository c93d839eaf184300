/*
 * Holds typed references to the views of the main_activity layout: a FrameLayout root with a
 * content FrameLayout and a PageNavigationView. inflate() loads the layout and passes the root to
 * bind(), which looks each child up by id and throws on the first one absent, so a constructed
 * binding holds both child views.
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

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final PageNavigationView navigationView;

  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull PageNavigationView navigationView) {
    this.rootView = rootView;
    this.content = content;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root, which bind() needs;
    // the parent only supplies layout params and is attached by hand below. Passing true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, fall through and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing; if
      // navigationView is absent, the message ends with its full resource name.
      id = R.id.content;
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigationView;
      PageNavigationView navigationView = rootView.findViewById(R.id.navigationView);
      if (navigationView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MainActivityBinding((FrameLayout) rootView, content, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
