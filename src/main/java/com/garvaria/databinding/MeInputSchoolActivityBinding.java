/*
 * Gives typed access to the views of me_input_school_activity: a done button, a LinearLayout used
 * as a button with a text view for location, a text field and the toolbar. inflate creates the
 * layout and passes its root to bind. bind checks the five views in a fixed order and returns one
 * instance, or throws naming the first absent ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MeInputSchoolActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * A LinearLayout rather than a Button, so any click handling is set on the container as a whole.
   */
  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvLocation;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private MeInputSchoolActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout btnLocation,
      @NonNull TextInputEditText editName, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnLocation = btnLocation;
    this.editName = editName;
    this.topBar = topBar;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeInputSchoolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeInputSchoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // it return that root rather than the parent.
    View root = inflater.inflate(R.layout.me_input_school_activity, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeInputSchoolActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, leaving id at the failing view for the
    // message below.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = (LinearLayout) rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = (TextInputEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_location is checked, so work in that class happens even
      // when tv_location later proves missing.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Runs only once all five views are found; the root must be a LinearLayout for the cast.
      return new MeInputSchoolActivityBinding((LinearLayout) rootView, btnDone, btnLocation,
          editName, binding_topBar, tvLocation);
    }
    // Looks up the resource name of the ID that failed so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
