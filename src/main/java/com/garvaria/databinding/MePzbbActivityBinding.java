/*
 * Gives typed access to the me_pzbb_activity layout's close image, grade text, content container,
 * bottom PageNavigationView, Epoxy list and load view. inflate builds the layout detached,
 * attaches it by hand when asked, and passes the layout root to bind. bind checks all six ids in
 * order before building the holder and throws on the first one that is missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MePzbbActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView while btnGrade is a TextView; findViewById takes its type from the
   * assignment, so a layout element of another class fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGrade;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PageNavigationView navigationView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final LoadDataView viewLoad;

  private MePzbbActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnGrade, @NonNull LinearLayout layoutContent,
      @NonNull PageNavigationView navigationView, @NonNull EpoxyRecyclerView recycler,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGrade = btnGrade;
    this.layoutContent = layoutContent;
    this.navigationView = navigationView;
    this.recycler = recycler;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MePzbbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePzbbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.me_pzbb_activity, parent, false);
    if (attachToParent) {
      // Attaching manually means a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePzbbActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks follow field order; if navigationView and view_load are both absent, the message
      // names navigationView.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_grade;
      TextView btnGrade = rootView.findViewById(id);
      if (btnGrade == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.navigationView;
      PageNavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; otherwise ClassCastException is
      // thrown after all six lookups succeeded.
      return new MePzbbActivityBinding((LinearLayout) rootView, btnClose, btnGrade, layoutContent,
          navigationView, recycler, viewLoad);
    }
    // Only reached through a break, with id set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
