package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_a_new_item_tablayout}, which
 * can be accessed via {@link MainPageANewItemTablayoutBinding#inflate(LayoutInflater)}
 */
public final class MainPageANewItemTablayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * main_page_b_fragment uses the same R.id.tabLayout. That is harmless, because each lookup
   * searches only beneath its own root.
   */
  @NonNull
  public final TabLayout tabLayout;

  private MainPageANewItemTablayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_a_new_item_tablayout.xml, {@code R.layout.main_page_a_new_item_tablayout},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageANewItemTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_a_new_item_tablayout.xml, {@code R.layout.main_page_a_new_item_tablayout}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageANewItemTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflate detached so the returned view is this layout's FrameLayout rather than the parent;
    // attaching happens below.
    final View root = inflater.inflate(R.layout.main_page_a_new_item_tablayout, parent, false);
    if (addToParent) {
      // A null parent with addToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageANewItemTablayoutBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageANewItemTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path can report which view was absent.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new MainPageANewItemTablayoutBinding((FrameLayout) rootView, tabLayout);
    }
    // Reached only through the break; id still holds the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
