package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_a_new_item_top}, which
 * can be accessed via {@link MainPageANewItemTopBinding#inflate(LayoutInflater)}
 */
public final class MainPageANewItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  private MainPageANewItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_a_new_item_top.xml, {@code R.layout.main_page_a_new_item_top},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageANewItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_a_new_item_top.xml, {@code R.layout.main_page_a_new_item_top}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageANewItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflated detached so bind receives this layout's ConstraintLayout root; parent only resolves
    // layout params.
    final View root = inflater.inflate(R.layout.main_page_a_new_item_top, parent, false);
    if (addToParent) {
      // addToParent true needs a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageANewItemTopBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageANewItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is this binding's only required child, so the failure message can only name
      // banner.
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainPageANewItemTopBinding((ConstraintLayout) rootView, banner);
    }
    // The id that failed the lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
