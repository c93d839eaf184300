package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_a_new_item_list_more}, which
 * can be accessed via {@link MainPageANewItemListMoreBinding#inflate(LayoutInflater)}
 */
public final class MainPageANewItemListMoreBinding implements ViewBinding {
  /**
   * The only field: this layout exposes no child views, so bind looks nothing up beneath the root.
   */
  @NonNull
  private final FrameLayout rootView;

  private MainPageANewItemListMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_a_new_item_list_more.xml, {@code R.layout.main_page_a_new_item_list_more},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageANewItemListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_a_new_item_list_more.xml, {@code R.layout.main_page_a_new_item_list_more}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageANewItemListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind rather than the
    // parent.
    final View root = inflater.inflate(R.layout.main_page_a_new_item_list_more, parent, false);
    if (addToParent) {
      // Requires a non-null parent whenever addToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageANewItemListMoreBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * A null root view throws a {@link NullPointerException}.
   */
  @NonNull
  public static MainPageANewItemListMoreBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check, a
    // binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new MainPageANewItemListMoreBinding((FrameLayout) rootView);
  }
}
