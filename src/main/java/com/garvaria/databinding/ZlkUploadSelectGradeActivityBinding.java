/*
 * Gives typed access to the children of the zlk_upload_select_grade_activity layout: a done
 * button, a content LinearLayout, an Epoxy list, the included toolbar and a load view. inflate
 * creates the tree and passes it to bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind either returns a binding with every field non-null or throws a
 * NullPointerException naming the missing ID.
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
import com.garvaria.view.LoadDataView;
import com.google.android.material.button.MaterialButton;

public final class ZlkUploadSelectGradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Stored as the toolbar layout's binding type, so its inner views are not looked up by ID in
   * this class.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private ZlkUploadSelectGradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout layoutContent,
      @NonNull EpoxyRecyclerView recycler, @NonNull LayoutToolbarBinding topBar,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkUploadSelectGradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied; use the other overload with
    // a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadSelectGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose and added below only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zlk_upload_select_grade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadSelectGradeActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The labeled block lets each lookup jump straight to the error path, so reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // getRoot later returns this cast root, so the layout's root must be a LinearLayout.
      return new ZlkUploadSelectGradeActivityBinding((LinearLayout) rootView, btnDone, layoutContent,
          recycler, binding_topBar, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
