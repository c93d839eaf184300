/*
 * Binds the other_camera_single_activity layout, rooted in a FrameLayout, to typed fields: five
 * image buttons, three hint texts, a Fresco SimpleDraweeView, a CameraX PreviewView and one more
 * hint text. inflate creates the tree from the layout and passes its root to bind. bind resolves
 * eleven IDs in a fixed order, keeps each found view in a local, and calls the private constructor
 * only after the last one is found; otherwise it throws naming the first ID not found. Compared
 * with OtherCameraActivityBinding, it adds cancel controls and has a single image view instead of
 * a RecyclerView.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;

/**
 * All eleven public fields are final and set once; none can be null in a constructed instance.
 */
public final class OtherCameraSingleActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnShutter;

  @NonNull
  public final TextView hintCancel;

  @NonNull
  public final TextView hintDone;

  @NonNull
  public final TextView hintShutter;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, found under img_single.
   */
  @NonNull
  public final SimpleDraweeView imgSingle;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments arrive in the same order bind looks them up, with the root first.
   */
  private OtherCameraSingleActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCancel, @NonNull ImageView btnDone,
      @NonNull ImageView btnFlash, @NonNull ImageView btnShutter, @NonNull TextView hintCancel,
      @NonNull TextView hintDone, @NonNull TextView hintShutter,
      @NonNull SimpleDraweeView imgSingle, @NonNull PreviewView preview, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnFlash = btnFlash;
    this.btnShutter = btnShutter;
    this.hintCancel = hintCancel;
    this.hintDone = hintDone;
    this.hintShutter = hintShutter;
    this.imgSingle = imgSingle;
    this.preview = preview;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the root then gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static OtherCameraSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The root is added to parent by hand when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static OtherCameraSingleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_camera_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCameraSingleActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each of the eleven lookups. For example, with btn_back through
    // hint_shutter present but img_single absent, eight lookups pass and the break leaves id at
    // R.id.img_single.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      id = R.id.hint_cancel;
      TextView hintCancel = rootView.findViewById(id);
      if (hintCancel == null) {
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

      id = R.id.img_single;
      SimpleDraweeView imgSingle = rootView.findViewById(id);
      if (imgSingle == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a root of another type throws ClassCastException
      // here.
      return new OtherCameraSingleActivityBinding((FrameLayout) rootView, btnBack, btnCancel,
          btnDone, btnFlash, btnShutter, hintCancel, hintDone, hintShutter, imgSingle, preview,
          tvHint);
    }
    // Runs only after a break, turning the last assigned id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
