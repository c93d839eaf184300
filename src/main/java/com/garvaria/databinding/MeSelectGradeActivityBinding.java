/*
 * Binds the me_select_grade_activity layout, which has its own MaterialToolbar rather than a
 * topBar include. It also holds done and ignore controls, a LinearLayout, an EpoxyRecyclerView and
 * a LoadDataView. inflate hands the tree to bind, which looks up six ids in a fixed order and
 * builds the object only when all are present. Otherwise it throws a NullPointerException with the
 * first missing id's resource name.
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
import com.garvaria.view.LoadDataView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class MeSelectGradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * Typed as TextView, so callers get TextView members here, not the MaterialButton ones available
   * on btnDone.
   */
  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LoadDataView viewLoad;

  private MeSelectGradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull TextView btnIgnore,
      @NonNull LinearLayout layoutContent, @NonNull EpoxyRecyclerView recycler,
      @NonNull MaterialToolbar toolbar, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnIgnore = btnIgnore;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSelectGradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSelectGradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_select_grade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSelectGradeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with both btn_done and toolbar missing, bind reports btn_done
    // because it is searched first.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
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

      // The toolbar is looked up directly as a MaterialToolbar instead of being wrapped in a
      // nested binding.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException even if every id was
      // found.
      return new MeSelectGradeActivityBinding((LinearLayout) rootView, btnDone, btnIgnore,
          layoutContent, recycler, toolbar, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
