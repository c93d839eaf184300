/*
 * Binds the zlk_upload_zw_activity layout: an upload button, two TextInputEditText fields, two
 * TextViews and the included toolbar, all under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which checks the six children by ID in order and builds the binding only when
 * none is missing. The edit fields are exposed directly, so callers read and write their text
 * through them.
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

public final class ZlkUploadZwActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Typed as TextInputEditText; the view with this ID must be one, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText editContent;

  @NonNull
  public final TextInputEditText editTitle;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ZlkUploadZwActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull TextInputEditText editContent,
      @NonNull TextInputEditText editTitle, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.topBar = topBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadZwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadZwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zlk_upload_zw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadZwActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The lookups run: upload button, the two edit fields, the toolbar, then the two TextViews. If
    // edit_title is absent, id stays at R.id.edit_title and bind throws before the toolbar is
    // looked up.
    missingId: {
      id = R.id.btn_upload;
      MaterialButton btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edit_content;
      TextInputEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextInputEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before tv_content is checked.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZlkUploadZwActivityBinding((LinearLayout) rootView, btnUpload, editContent,
          editTitle, binding_topBar, tvContent, tvTitle);
    }
    // getResourceName maps the last ID tried to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
