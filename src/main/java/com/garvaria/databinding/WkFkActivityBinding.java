/*
 * Binds the wk_fk_activity layout, whose root is a LinearLayout, to typed fields: a done button,
 * an edit text, five checked text views, a tag image and a nested toolbar binding. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up every child by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first missing id. After that, callers reach the views through the public final
 * fields.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class WkFkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatCheckedTextView radioA;

  @NonNull
  public final AppCompatCheckedTextView radioB;

  @NonNull
  public final AppCompatCheckedTextView radioC;

  @NonNull
  public final AppCompatCheckedTextView radioD;

  @NonNull
  public final AppCompatCheckedTextView radioE;

  @NonNull
  public final ImageView tagRmss;

  /**
   * This is a nested binding for the included toolbar, not a plain view; it is built from the view
   * found under R.id.topBar.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  private WkFkActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull AppCompatEditText edtContent, @NonNull AppCompatCheckedTextView radioA,
      @NonNull AppCompatCheckedTextView radioB, @NonNull AppCompatCheckedTextView radioC,
      @NonNull AppCompatCheckedTextView radioD, @NonNull AppCompatCheckedTextView radioE,
      @NonNull ImageView tagRmss, @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtContent = edtContent;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.radioD = radioD;
    this.radioE = radioE;
    this.tagRmss = tagRmss;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkFkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkFkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attachment is done by hand
    // below so that bind receives the layout root rather than the parent. If attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.wk_fk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkFkActivityBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_content;
      AppCompatEditText edtContent = (AppCompatEditText) rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.radio_a;
      AppCompatCheckedTextView radioA = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (radioA == null) {
        break missingId;
      }

      id = R.id.radio_b;
      AppCompatCheckedTextView radioB = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (radioB == null) {
        break missingId;
      }

      id = R.id.radio_c;
      AppCompatCheckedTextView radioC = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (radioC == null) {
        break missingId;
      }

      id = R.id.radio_d;
      AppCompatCheckedTextView radioD = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (radioD == null) {
        break missingId;
      }

      id = R.id.radio_e;
      AppCompatCheckedTextView radioE = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (radioE == null) {
        break missingId;
      }

      id = R.id.tag_rmss;
      ImageView tagRmss = (ImageView) rootView.findViewById(id);
      if (tagRmss == null) {
        break missingId;
      }

      // topBar is fetched as a plain View because it is handed to LayoutToolbarBinding.bind
      // instead of being stored directly.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new WkFkActivityBinding((LinearLayout) rootView, btnDone, edtContent, radioA, radioB,
          radioC, radioD, radioE, tagRmss, binding_topBar);
    }
    // Example: with btn_done and edt_content present but radio_a absent, id holds R.id.radio_a
    // here, and getResourceName gives a name ending in id/radio_a for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
