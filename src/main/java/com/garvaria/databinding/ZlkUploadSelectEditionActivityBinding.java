/*
 * Wraps the views of the zlk_upload_select_edition_activity layout in one object, with a typed
 * field for each child. Both inflate methods build the view tree and pass it to bind. bind finds
 * each required view by ID in a fixed order, then either returns a complete binding or throws an
 * exception naming the first missing ID. The fields are final and are set only by the private
 * constructor, which only bind calls.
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

public final class ZlkUploadSelectEditionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnInput;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Held as the included toolbar layout's own binding rather than a raw View, so its inner views
   * are reached through topBar's fields.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  private ZlkUploadSelectEditionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnInput, @NonNull LinearLayout layoutContent,
      @NonNull EpoxyRecyclerView recycler, @NonNull LayoutToolbarBinding topBar,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnInput = btnInput;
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
  public static ZlkUploadSelectEditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkUploadSelectEditionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: parent only supplies layout params here, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zlk_upload_select_edition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkUploadSelectEditionActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out before the constructor runs, so no partly filled binding is
    // returned. If btn_input is found but layout_content is not, id still holds
    // R.id.layout_content and the message names that resource.
    missingId: {
      id = R.id.btn_input;
      MaterialButton btnInput = rootView.findViewById(id);
      if (btnInput == null) {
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
      // The include is found as a plain View and then wrapped in its own binding.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ZlkUploadSelectEditionActivityBinding((LinearLayout) rootView, btnInput,
          layoutContent, recycler, binding_topBar, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
