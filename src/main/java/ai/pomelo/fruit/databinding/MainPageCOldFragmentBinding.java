/*
 * Wraps the main_page_c_old_fragment layout and holds typed references to its FrameLayout root and
 * six child views. Both inflate overloads create the view tree and then pass its root to bind.
 * bind looks up each required child by ID and only then calls the private constructor, so every
 * field is set once and is never null.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPageCOldFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnQda;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView sortFbsj;

  @NonNull
  public final TextView sortJj;

  private MainPageCOldFragmentBinding(@NonNull FrameLayout rootView, @NonNull View btnQda,
      @NonNull TextView btnSearch, @NonNull EpoxyRecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView sortFbsj,
      @NonNull TextView sortJj) {
    this.rootView = rootView;
    this.btnQda = btnQda;
    this.btnSearch = btnSearch;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.sortFbsj = sortFbsj;
    this.sortJj = sortJj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageCOldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageCOldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. Here parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_page_c_old_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageCOldFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null the break leaves id naming the first
    // missing view. For example, a missing btn_search reaches the throw with id equal to
    // R.id.btn_search.
    missingId: {
      id = R.id.btn_qda;
      View btnQda = rootView.findViewById(id);
      if (btnQda == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sort_fbsj;
      TextView sortFbsj = (TextView) rootView.findViewById(id);
      if (sortFbsj == null) {
        break missingId;
      }

      id = R.id.sort_jj;
      TextView sortJj = (TextView) rootView.findViewById(id);
      if (sortJj == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new MainPageCOldFragmentBinding((FrameLayout) rootView, btnQda, btnSearch, recycler,
          smartRefresh, sortFbsj, sortJj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
