/*
 * Gives typed access to the three views of me_info_input_nickname_activity: a button, a
 * ClearEditText field and the toolbar. inflate creates the layout and passes its root to bind,
 * which returns one instance only if all three are found and otherwise throws naming the first
 * missing ID.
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
import com.garvaria.view.ClearEditText;
import com.google.android.material.button.MaterialButton;

public final class MeInfoInputNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Typed as the project's own ClearEditText, so bind's cast requires the layout to use that class
   * or a subclass.
   */
  @NonNull
  public final ClearEditText edtName;

  @NonNull
  public final LayoutToolbarBinding topBar;

  /**
   * Private; every argument has passed bind's null checks before it arrives here.
   */
  private MeInfoInputNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ClearEditText edtName,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtName = edtName;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeInfoInputNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeInfoInputNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind to search.
    View root = inflater.inflate(R.layout.me_info_input_nickname_activity, parent, false);
    if (attachToParent) {
      // Expects a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeInfoInputNicknameActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_name;
      ClearEditText edtName = (ClearEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is handed to LayoutToolbarBinding rather than cast.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // Reached only when all three views exist; the cast requires the root to be a LinearLayout.
      return new MeInfoInputNicknameActivityBinding((LinearLayout) rootView, btnDone, edtName,
          binding_topBar);
    }
    // For example, if btn_done is found but edt_name is not, id holds R.id.edt_name and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
