/*
 * Binds the zlk_upload_hbb_activity layout, which combines title and content text fields with
 * their labels, an Epoxy list, an upload button and an included toolbar. Both inflate overloads
 * inflate detached and pass the root to bind. bind resolves seven children in order, and binds the
 * toolbar include through LayoutToolbarBinding as soon as it is found, before the two labels are
 * checked. A missing ID aborts construction with a NullPointerException naming it, so either every
 * field is set or no instance exists.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for zlk_upload_hbb_activity layout.
 */
public final class ZlkUploadHbbActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final MaterialButton btnUpload;

  public final TextInputEditText editContent;

  public final TextInputEditText editTitle;

  public final EpoxyRecyclerView recycler;

  /**
   * Nested binding for the include, created inside bind from the view with ID topBar.
   */
  public final LayoutToolbarBinding topBar;

  /**
   * The labels are TextView fields kept apart from the editable fields above, so shown text and
   * entered text are read from different views.
   */
  public final TextView tvContent;

  public final TextView tvTitle;

  private ZlkUploadHbbActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull TextInputEditText editContent,
      @NonNull TextInputEditText editTitle, @NonNull EpoxyRecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.recycler = recycler;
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
  public static ZlkUploadHbbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadHbbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout root rather than the
    // parent; bind depends on receiving that root.
    View root = inflater.inflate(R.layout.zlk_upload_hbb_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadHbbActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upload;
      MaterialButton btnUpload = (MaterialButton) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edit_content;
      TextInputEditText editContent = (TextInputEditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextInputEditText editTitle = (TextInputEditText) rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The include is looked up as an untyped View; only its presence is checked here.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Bound before tv_content and tv_title are checked, so if either label is missing this
      // nested binding is built and then discarded when the method throws.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ZlkUploadHbbActivityBinding((LinearLayout) rootView, btnUpload, editContent,
          editTitle, recycler, binding_topBar, tvContent, tvTitle);
    }
    // Example: with every view but tv_title present, id holds R.id.tv_title and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
