/*
 * Binds the kc_video_activity layout, whose root is a ConstraintLayout, to fields for a
 * CustomVideoPlayer, an Epoxy list, a LoadDataView, the img_back ImageView, two nested
 * ConstraintLayouts and a plain View. bind looks up seven IDs in order and also stores the root
 * itself in the root field, so that field and getRoot return the same object. Construction happens
 * only through bind, which both inflate overloads call.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.garvaria.view.CustomVideoPlayer;
import com.garvaria.view.LoadDataView;

public final class KcVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutLoad;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Same object as rootView: bind takes it from casting the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A plain View under ID top; any view class satisfies the lookup.
   */
  @NonNull
  public final View top;

  @NonNull
  public final CustomVideoPlayer video;

  @NonNull
  public final LoadDataView viewLoad;

  private KcVideoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutLoad,
      @NonNull EpoxyRecyclerView recycler, @NonNull ConstraintLayout root, @NonNull View top,
      @NonNull CustomVideoPlayer video, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.layoutLoad = layoutLoad;
    this.recycler = recycler;
    this.root = root;
    this.top = top;
    this.video = video;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local name root here is the inflated view, not the root field; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.kc_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcVideoActivityBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_load;
      ConstraintLayout layoutLoad = rootView.findViewById(id);
      if (layoutLoad == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This cast has no null check and no ID, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before top, video and view_load are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.video;
      CustomVideoPlayer video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // rootView is cast again here, and this succeeds whenever the earlier cast did, so the
      // constructor receives the same instance twice.
      return new KcVideoActivityBinding((ConstraintLayout) rootView, imgBack, layoutContent,
          layoutLoad, recycler, root, top, video, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
