package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garvaria.view.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_b_list_fragment}, which
 * can be accessed via {@link MainPageBListFragmentBinding#inflate(LayoutInflater)}
 */
public final class MainPageBListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Private; only bind calls it, after all six lookups have returned non-null views.
   */
  private MainPageBListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTag,
      @NonNull LinearLayout layoutFilter, @NonNull EpoxyRecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.layoutFilter = layoutFilter;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_b_list_fragment.xml, {@code R.layout.main_page_b_list_fragment},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_b_list_fragment.xml, {@code R.layout.main_page_b_list_fragment}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Detached inflation returns the FrameLayout root itself for bind; parent only resolves layout
    // params.
    final View root = inflater.inflate(R.layout.main_page_b_list_fragment, parent, false);
    if (addToParent) {
      // addToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageBListFragmentBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageBListFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order: img_tag, layout_filter, recycler, smartRefresh, tv_title,
    // view_load. If several are absent, the message names the earliest in that order.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic findViewById result is cast on assignment. A view with this id that is not an
      // EpoxyRecyclerView throws ClassCastException.
      EpoxyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // main_page_a_new_item_list_e uses the same tv_title id; each search covers only this root's
      // subtree.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new MainPageBListFragmentBinding((FrameLayout) rootView, imgTag, layoutFilter,
          recycler, smartRefresh, tvTitle, viewLoad);
    }
    // id still holds the lookup that returned null; its resource name makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
