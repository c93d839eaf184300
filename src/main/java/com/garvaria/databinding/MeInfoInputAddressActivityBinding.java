/*
 * Gives typed access to the views of me_info_input_address_activity: a Material button, three
 * TextInputEditText fields and the toolbar. inflate creates the layout and hands its root to bind.
 * bind finds each view in order and returns one instance, or throws naming the first ID that is
 * absent.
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

public final class MeInfoInputAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * A Material TextInputEditText; bind casts to this class, so the layout must declare it or a
   * subclass.
   */
  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final LayoutToolbarBinding topBar;

  /**
   * Only bind calls this, after confirming every view is present.
   */
  private MeInfoInputAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPhone,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeInfoInputAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeInfoInputAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build layout params for the root. attachToRoot stays
    // false so the root itself comes back for bind.
    View root = inflater.inflate(R.layout.me_info_input_address_activity, parent, false);
    if (attachToParent) {
      // Depends on parent not being null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeInfoInputAddressActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null check breaks out of this labeled block and jumps to the exception, with id still set
    // to the view being searched.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edt_address;
      // If a view with this ID has another class, the cast throws ClassCastException instead of
      // the missing-view error.
      TextInputEditText edtAddress = (TextInputEditText) rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = (TextInputEditText) rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      TextInputEditText edtPhone = (TextInputEditText) rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The toolbar is looked up last here, so a layout also lacking edt_phone reports edt_phone
      // first.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding so its inner views get typed fields too.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // Reached only when all five lookups succeed; the root is cast to LinearLayout.
      return new MeInfoInputAddressActivityBinding((LinearLayout) rootView, btnDone, edtAddress,
          edtName, edtPhone, binding_topBar);
    }
    // Converts the numeric ID that failed into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
