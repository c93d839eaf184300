package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.view.LoadDataView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_b_fragment}, which
 * can be accessed via {@link MainPageBFragmentBinding#inflate(LayoutInflater)}
 */
public final class MainPageBFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnQbkc;

  @NonNull
  public final SimpleDraweeView imgBanner;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final ViewPager2 viewPager;

  private MainPageBFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnQbkc,
      @NonNull SimpleDraweeView imgBanner, @NonNull LinearLayout layoutContent,
      @NonNull TabLayout tabLayout, @NonNull LoadDataView viewLoad,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnQbkc = btnQbkc;
    this.imgBanner = imgBanner;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.viewLoad = viewLoad;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_b_fragment.xml, {@code R.layout.main_page_b_fragment},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_b_fragment.xml, {@code R.layout.main_page_b_fragment}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Detached inflation returns the layout's own FrameLayout rather than the parent, which bind
    // requires.
    final View root = inflater.inflate(R.layout.main_page_b_fragment, parent, false);
    if (addToParent) {
      // When addToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageBFragmentBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageBFragmentBinding bind(@NonNull View rootView) {
    // Set before each of the six lookups, in field order. The first one that returns null ends the
    // block, so later views are not checked and only that first id is reported.
    int id;
    missingId: {
      id = R.id.btn_qbkc;
      // A view with this id but a type other than FrameLayout throws ClassCastException at this
      // assignment, not the missing-view exception.
      FrameLayout btnQbkc = rootView.findViewById(id);
      if (btnQbkc == null) {
        break missingId;
      }

      id = R.id.img_banner;
      SimpleDraweeView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new MainPageBFragmentBinding((FrameLayout) rootView, btnQbkc, imgBanner, layoutContent,
          tabLayout, viewLoad, viewPager);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "ai.pomelo.fruit:id/btn_qbkc" when
    // btn_qbkc is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
