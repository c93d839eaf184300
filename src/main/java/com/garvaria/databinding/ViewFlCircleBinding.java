/*
 * Wraps the view_fl_circle layout: a FrameLayout root holding a LinearLayout with id circles and a
 * FrameLayout with id circles_hide. inflate builds the layout and passes its root to bind, which
 * checks circles first and then circles_hide. bind throws a NullPointerException naming the first
 * of the two that is absent.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class ViewFlCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final FrameLayout circlesHide;

  private ViewFlCircleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout circles,
      @NonNull FrameLayout circlesHide) {
    this.rootView = rootView;
    this.circles = circles;
    this.circlesHide = circlesHide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached by addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fl_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circles;
      LinearLayout circles = rootView.findViewById(id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.circles_hide;
      FrameLayout circlesHide = rootView.findViewById(id);
      if (circlesHide == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for any other root type, even if both
      // children were found.
      return new ViewFlCircleBinding((FrameLayout) rootView, circles, circlesHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
