/*
 * Binds the other_camera_activity layout, whose root is a FrameLayout, to typed fields: four image
 * buttons, two hint texts, a camera PreviewView, a RecyclerView and one more hint text. inflate
 * builds the tree from the layout and hands its root to bind. bind looks up nine IDs in a fixed
 * order, then either constructs the binding with all of them or throws naming the first absent
 * one. There are no nested bindings, so every field holds a view taken straight from the tree.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

/**
 * An instance exists only when all nine views were found, so no field is null.
 */
public final class OtherCameraActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnShutter;

  @NonNull
  public final TextView hintDone;

  @NonNull
  public final TextView hintShutter;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHint;

  private OtherCameraActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDone, @NonNull ImageView btnFlash, @NonNull ImageView btnShutter,
      @NonNull TextView hintDone, @NonNull TextView hintShutter, @NonNull PreviewView preview,
      @NonNull RecyclerView recycler, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnFlash = btnFlash;
    this.btnShutter = btnShutter;
    this.hintDone = hintDone;
    this.hintShutter = hintShutter;
    this.preview = preview;
    this.recycler = recycler;
    this.tvHint = tvHint;
  }

  /**
   * Returns the root passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. The root joins parent only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static OtherCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCameraActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run btn_back, btn_done, btn_flash, btn_shutter, hint_done, hint_shutter, preview,
    // recycler, tv_hint. If both preview and tv_hint are absent, the break happens at preview, so
    // only preview is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_shutter;
      ImageView btnShutter = rootView.findViewById(id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.hint_done;
      TextView hintDone = rootView.findViewById(id);
      if (hintDone == null) {
        break missingId;
      }

      id = R.id.hint_shutter;
      TextView hintShutter = rootView.findViewById(id);
      if (hintShutter == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException even
      // though all nine lookups passed.
      return new OtherCameraActivityBinding((FrameLayout) rootView, btnBack, btnDone, btnFlash,
          btnShutter, hintDone, hintShutter, preview, recycler, tvHint);
    }
    // Reached only from a break, with id still holding the ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
