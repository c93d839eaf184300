/*
 * Gives typed access to the views of the main_page_a_fragment_new layout, whose root is a
 * LinearLayout: a scan ImageView, a search TextView, a top LinearLayout, an EpoxyRecyclerView and
 * a SmartRefreshLayout. The inflate overloads load the layout and hand the tree to bind, which
 * finds five children by id in a fixed order and builds the binding only when all are present.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPageAFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private MainPageAFragmentNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnScan,
      @NonNull TextView btnSearch, @NonNull LinearLayout layoutTop,
      @NonNull EpoxyRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.layoutTop = layoutTop;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageAFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageAFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view as the
    // layout's own root rather than the parent. The parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_page_a_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageAFragmentNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The checks run btn_scan, btn_search, layout_top, recycler, smartRefresh; when several are
    // missing only the earliest is named, so missing recycler and smartRefresh reports recycler.
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        break missingId;
      }

      return new MainPageAFragmentNewBinding((LinearLayout) rootView, btnScan, btnSearch, layoutTop,
          recycler, smartRefresh);
    }
    // getResourceName converts the int id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
