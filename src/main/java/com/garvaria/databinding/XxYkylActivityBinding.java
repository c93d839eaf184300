/*
 * Binds the xx_ykyl_activity layout, a LinearLayout root with seven required children. These are
 * two MaterialButtons, the layout_content LinearLayout, a RecyclerView, a ViewPager2, a
 * LoadDataView and the topBar view, which is wrapped in a LayoutToolbarBinding. inflate creates
 * the layout and passes the root to bind, which checks each id in the same order the fields are
 * declared and throws on the first one missing. All fields of the returned binding are final and
 * set once in the constructor.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.button.MaterialButton;

public final class XxYkylActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCkdajx;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerTab;

  /**
   * Nested binding for the view with id topBar; that view's contents are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final ViewPager2 viewPager;

  private XxYkylActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCkdajx, @NonNull MaterialButton btnDone,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView recyclerTab,
      @NonNull LayoutToolbarBinding topBar, @NonNull LoadDataView viewLoad,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCkdajx = btnCkdajx;
    this.btnDone = btnDone;
    this.layoutContent = layoutContent;
    this.recyclerTab = recyclerTab;
    this.topBar = topBar;
    this.viewLoad = viewLoad;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxYkylActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxYkylActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_ykyl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxYkylActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_ckdajx;
      MaterialButton btnCkdajx = rootView.findViewById(id);
      if (btnCkdajx == null) {
        break missingId;
      }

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

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = rootView.findViewById(id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Only the presence of topBar is checked here; typing its children is left to
      // LayoutToolbarBinding.bind on the next line.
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

      // Example: if view_load and viewPager are both missing, the break above leaves id at
      // R.id.view_load and this lookup never runs.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException only when every id was found.
      return new XxYkylActivityBinding((LinearLayout) rootView, btnCkdajx, btnDone, layoutContent,
          recyclerTab, binding_topBar, viewLoad, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
