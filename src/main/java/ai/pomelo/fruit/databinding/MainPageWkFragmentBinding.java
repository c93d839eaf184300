/*
 * Binds a screen layout with a ConstraintLayout root and seven child views: scan and search
 * controls, a ShapeFrameLayout, an oval top ImageView, a top FrameLayout, a RecyclerView and a
 * TextView. inflate creates the tree and passes it to bind. bind looks the children up one by one
 * in declaration order and only then calls the private constructor. The first missing child aborts
 * the lookup, so a layout missing several views reports only the earliest one in that order.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeFrameLayout;

public final class MainPageWkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final SuperTextView btnSearch;

  @NonNull
  public final ShapeFrameLayout imgBg;

  @NonNull
  public final ImageView imgTopOval;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerRmss;

  @NonNull
  public final TextView tvRmss;

  /**
   * Takes views that are already resolved and non-null; it is private so that bind is the only
   * path that can supply them.
   */
  private MainPageWkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnScan, @NonNull SuperTextView btnSearch,
      @NonNull ShapeFrameLayout imgBg, @NonNull ImageView imgTopOval,
      @NonNull FrameLayout layoutTop, @NonNull RecyclerView recyclerRmss,
      @NonNull TextView tvRmss) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.imgBg = imgBg;
    this.imgTopOval = imgTopOval;
    this.layoutTop = layoutTop;
    this.recyclerRmss = recyclerRmss;
    this.tvRmss = tvRmss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageWkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageWkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching is done by the
    // addView call below after the layout parameters come from parent.
    View root = inflater.inflate(R.layout.main_page_wk_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageWkFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Example: if img_bg were absent, btn_scan and btn_search would resolve and id would become
      // R.id.img_bg. That lookup would return null, and the exception would name img_bg.
      id = R.id.btn_scan;
      ImageView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      SuperTextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ShapeFrameLayout imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_top_oval;
      ImageView imgTopOval = rootView.findViewById(id);
      if (imgTopOval == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_rmss;
      RecyclerView recyclerRmss = rootView.findViewById(id);
      if (recyclerRmss == null) {
        break missingId;
      }

      id = R.id.tv_rmss;
      TextView tvRmss = rootView.findViewById(id);
      if (tvRmss == null) {
        break missingId;
      }

      return new MainPageWkFragmentBinding((ConstraintLayout) rootView, btnScan, btnSearch, imgBg,
          imgTopOval, layoutTop, recyclerRmss, tvRmss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
