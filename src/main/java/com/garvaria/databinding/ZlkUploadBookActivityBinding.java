/*
 * Binds the zlk_upload_book_activity layout: an upload button, an Epoxy list, and an included
 * toolbar that gets its own LayoutToolbarBinding. The inflate overloads inflate the layout
 * detached and pass the root to bind. bind resolves the three children in order and throws if one
 * is missing. The toolbar include is located as a plain View and handed to
 * LayoutToolbarBinding.bind, so its inner views are resolved by that class rather than here.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for zlk_upload_book_activity layout.
 */
public final class ZlkUploadBookActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final MaterialButton btnUpload;

  public final EpoxyRecyclerView recycler;

  /**
   * Binding for the included toolbar, built from the view with ID topBar rather than held as a
   * direct view reference.
   */
  public final LayoutToolbarBinding topBar;

  private ZlkUploadBookActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpload, @NonNull EpoxyRecyclerView recycler,
      @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zlk_upload_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadBookActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upload;
      MaterialButton btnUpload = (MaterialButton) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The include is fetched untyped because only its presence is checked here; its contents are
      // resolved by the nested bind call that follows.
      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, bypassing
      // the missing-ID path below.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      return new ZlkUploadBookActivityBinding((LinearLayout) rootView, btnUpload, recycler,
          binding_topBar);
    }
    // Only reached through a break, with id holding the first missing view among btn_upload,
    // recycler and topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
