/*
 * Binds the me_zxqr_activity layout, which has three required views: a MaterialButton, a
 * TextInputEditText and a toolbar subtree. inflate builds the tree from the layout and passes it
 * to bind. bind checks btn_done, edit_text and topBar in that order and throws with the resource
 * name of the first one it cannot find.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MeZxqrActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final LayoutToolbarBinding topBar;

  /**
   * Only bind calls this, passing views it has already null-checked.
   */
  private MeZxqrActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull TextInputEditText editText, @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.editText = editText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeZxqrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflating.
   */
  @NonNull
  public static MeZxqrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_zxqr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeZxqrActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // With three checks, id at a break is R.id.btn_done, R.id.edit_text or R.id.topBar, matching
    // the first lookup that found nothing.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The found view becomes a LayoutToolbarBinding; only that nested binding is kept, not the
      // raw view.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      return new MeZxqrActivityBinding((LinearLayout) rootView, btnDone, editText, binding_topBar);
    }
    // getResourceName expands the int ID to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
