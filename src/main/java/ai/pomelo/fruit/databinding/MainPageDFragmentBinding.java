/*
 * Wraps the main_page_d_fragment layout, a FrameLayout holding an EpoxyRecyclerView and a
 * SmartRefreshLayout. Inflation goes through bind, which finds both children by ID and builds the
 * binding only when both exist.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPageDFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private MainPageDFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxyRecycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.epoxyRecycler = epoxyRecycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageDFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageDFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned view is the
    // FrameLayout root, not parent.
    View root = inflater.inflate(R.layout.main_page_d_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageDFragmentBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups. A missing epoxyRecycler is reported even if smartRefresh is also
    // missing, because the first null breaks out before the second search.
    missingId: {
      id = R.id.epoxyRecycler;
      EpoxyRecyclerView epoxyRecycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (epoxyRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new MainPageDFragmentBinding((FrameLayout) rootView, epoxyRecycler, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name of the missing ID, for example the
    // one for smartRefresh when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
