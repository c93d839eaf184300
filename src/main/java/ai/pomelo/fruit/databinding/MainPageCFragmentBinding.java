package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_c_fragment}, which
 * can be accessed via {@link MainPageCFragmentBinding#inflate(LayoutInflater)}
 */
public final class MainPageCFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView btnSc;

  @NonNull
  public final TextView btnWdsc;

  @NonNull
  public final AppCompatCheckedTextView btnZl;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private MainPageCFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView btnSc, @NonNull TextView btnWdsc,
      @NonNull AppCompatCheckedTextView btnZl, @NonNull FrameLayout layoutTop,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSc = btnSc;
    this.btnWdsc = btnWdsc;
    this.btnZl = btnZl;
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_c_fragment.xml, {@code R.layout.main_page_c_fragment},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageCFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_c_fragment.xml, {@code R.layout.main_page_c_fragment}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageCFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Inflated detached so bind receives the layout's LinearLayout root; parent only resolves
    // layout params.
    final View root = inflater.inflate(R.layout.main_page_c_fragment, parent, false);
    if (addToParent) {
      // When addToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageCFragmentBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageCFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup in field order. The first null ends the block, and only that id is
    // reported.
    int id;
    missingId: {
      id = R.id.btn_sc;
      // Unlike btn_wdsc, this must be an AppCompatCheckedTextView; a plain TextView with this id
      // throws ClassCastException.
      AppCompatCheckedTextView btnSc = rootView.findViewById(id);
      if (btnSc == null) {
        break missingId;
      }

      id = R.id.btn_wdsc;
      // Typed as TextView, so any TextView subclass with this id binds.
      TextView btnWdsc = rootView.findViewById(id);
      if (btnWdsc == null) {
        break missingId;
      }

      id = R.id.btn_zl;
      // Same rule as btn_sc: a view of another type with this id throws ClassCastException.
      AppCompatCheckedTextView btnZl = rootView.findViewById(id);
      if (btnZl == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new MainPageCFragmentBinding((LinearLayout) rootView, btnSc, btnWdsc, btnZl, layoutTop,
          viewPager);
    }
    // getResourceName gives "package:type/entry", e.g. "ai.pomelo.fruit:id/btn_sc" when btn_sc is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
