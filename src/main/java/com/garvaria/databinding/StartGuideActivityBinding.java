/*
 * Gives typed access to the start_guide_activity layout, a FrameLayout holding a BannerViewPager
 * and an open button. inflate creates the tree and passes its root to bind, which looks up banner
 * and then btn_open. bind either returns a binding with both views or throws a
 * NullPointerException naming the first absent ID.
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
import com.zhpan.bannerview.BannerViewPager;

public final class StartGuideActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView btnOpen;

  private StartGuideActivityBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager banner, @NonNull TextView btnOpen) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.start_guide_activity, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartGuideActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws before a binding is made.
      return new StartGuideActivityBinding((FrameLayout) rootView, banner, btnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
