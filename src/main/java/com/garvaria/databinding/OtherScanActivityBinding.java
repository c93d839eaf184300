/*
 * Holds typed references to the views of the other_scan_activity layout, so callers do not have to
 * look them up again. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child by ID. It either returns a binding whose fields are all
 * non-null or throws, naming the first ID it could not find. The instance keeps nothing but these
 * final references, so it stays usable for as long as the inflated tree does.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.camera.CameraSourcePreview;
import com.garvaria.view.camera.GraphicOverlay;
import com.google.android.material.chip.Chip;

public final class OtherScanActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so binding a tree
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip bottomPromptChip;

  @NonNull
  public final TextView btnFlash;

  @NonNull
  public final TextView btnInput;

  @NonNull
  public final TextView btnXc;

  /**
   * Found under the camera_preview ID. Its overlay below is looked up separately in the same tree,
   * so bind places no nesting rule on the two.
   */
  @NonNull
  public final CameraSourcePreview cameraPreview;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout staticOverlayContainer;

  private OtherScanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip bottomPromptChip, @NonNull TextView btnFlash, @NonNull TextView btnInput,
      @NonNull TextView btnXc, @NonNull CameraSourcePreview cameraPreview,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlay, @NonNull ImageView closeButton,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.bottomPromptChip = bottomPromptChip;
    this.btnFlash = btnFlash;
    this.btnInput = btnInput;
    this.btnXc = btnXc;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.closeButton = closeButton;
    this.layoutAction = layoutAction;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build the root's layout
    // params from that parent. Attaching is done by hand next, so bind always gets the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.other_scan_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherScanActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // The checks run in field order. Each failed lookup breaks out of this labeled block with id
    // still holding the ID just tried. Example: if btn_flash and btn_input are both absent, the
    // break happens at btn_flash and btn_input is never looked up.
    missingId: {
      id = R.id.bottom_prompt_chip;
      Chip bottomPromptChip = rootView.findViewById(id);
      if (bottomPromptChip == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      TextView btnFlash = rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_input;
      TextView btnInput = rootView.findViewById(id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_xc;
      TextView btnXc = rootView.findViewById(id);
      if (btnXc == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      CameraSourcePreview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay cameraPreviewGraphicOverlay = rootView.findViewById(id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      LinearLayout staticOverlayContainer = rootView.findViewById(id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      return new OtherScanActivityBinding((ConstraintLayout) rootView, bottomPromptChip, btnFlash,
          btnInput, btnXc, cameraPreview, cameraPreviewGraphicOverlay, closeButton, layoutAction,
          staticOverlayContainer);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the view. If btn_xc is the first view not found, the message ends in :id/btn_xc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
