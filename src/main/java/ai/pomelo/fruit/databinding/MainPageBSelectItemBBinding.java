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

/**
 * A view Binding class for the layout named {@code R.layout.main_page_b_select_item_b}, which
 * can be accessed via {@link MainPageBSelectItemBBinding#inflate(LayoutInflater)}
 */
public final class MainPageBSelectItemBBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, once tv_name has been found.
   */
  private MainPageBSelectItemBBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_b_select_item_b.xml, {@code R.layout.main_page_b_select_item_b},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBSelectItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_b_select_item_b.xml, {@code R.layout.main_page_b_select_item_b}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBSelectItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflate detached so the returned view is this layout's FrameLayout; attaching is done by
    // hand below.
    final View root = inflater.inflate(R.layout.main_page_b_select_item_b, parent, false);
    if (addToParent) {
      // Requires a non-null parent whenever addToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageBSelectItemBBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageBSelectItemBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. Any FrameLayout containing a TextView with tv_name binds, including the
      // root of main_page_b_select_item_a.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new MainPageBSelectItemBBinding((FrameLayout) rootView, tvName);
    }
    // Reached only when tv_name was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
