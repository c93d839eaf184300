/*
 * View binding for the dialog_app_update layout. inflate builds the view tree from that layout and
 * hands it to bind, which resolves every required child by id into public final fields. Callers
 * read the close and update buttons, the image, the version and content text views, and the spacer
 * views from those fields, while getRoot returns the ConstraintLayout that holds them.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView img;

  /**
   * The seven Space fields are bound the same way as the visible views, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceA;

  @NonNull
  public final Space spaceB;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceC;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnUpdate, @NonNull ImageView img, @NonNull Space spaceA,
      @NonNull Space spaceB, @NonNull Space spaceBottom, @NonNull Space spaceC,
      @NonNull Space spaceEnd, @NonNull Space spaceStart, @NonNull Space spaceTop,
      @NonNull TextView tvContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.img = img;
    this.spaceA = spaceA;
    this.spaceB = spaceB;
    this.spaceBottom = spaceBottom;
    this.spaceC = spaceC;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.spaceTop = spaceTop;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still generates layout params for the root,
    // then adds it by hand when asked. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first miss, reports that view's id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. At that point id holds the last id tried, which is the missing one. For
    // example, if btn_close and btn_update are found but img is not, id is R.id.img when the break
    // runs.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.space_b;
      Space spaceB = rootView.findViewById(id);
      if (spaceB == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_c;
      Space spaceC = rootView.findViewById(id);
      if (spaceC == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = rootView.findViewById(id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space spaceStart = rootView.findViewById(id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, btnClose, btnUpdate, img,
          spaceA, spaceB, spaceBottom, spaceC, spaceEnd, spaceStart, spaceTop, tvContent,
          tvVersion);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view the
    // layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
