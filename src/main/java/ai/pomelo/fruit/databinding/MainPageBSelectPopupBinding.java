package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding class for the layout named {@code R.layout.main_page_b_select_popup}, which
 * can be accessed via {@link MainPageBSelectPopupBinding#inflate(LayoutInflater)}
 */
public final class MainPageBSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * recyclerA and recyclerB share a type, so only their distinct ids tell them apart.
   */
  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  private MainPageBSelectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerA, @NonNull RecyclerView recyclerB) {
    this.rootView = rootView;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in main_page_b_select_popup.xml, {@code R.layout.main_page_b_select_popup},
   * without a parent.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in main_page_b_select_popup.xml, {@code R.layout.main_page_b_select_popup}.
   * <p>
   * {@code parent} is used to resolve layout parameters when inflating.
   *
   * @param addToParent Whether to add the set of new views to the parent root.
   * <p>
   * The new views are not returned; access them using {@link #getRoot()} or other means.
   */
  @NonNull
  public static MainPageBSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // Detached inflation makes the inflater return this layout's LinearLayout rather than the
    // parent.
    final View root = inflater.inflate(R.layout.main_page_b_select_popup, parent, false);
    if (addToParent) {
      // addToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the supplied views to a new instance of {@link MainPageBSelectPopupBinding}.
   * <p>
   * This method does not inflate any views; the views are expected to have already been inflated.
   * If a required view is missing, a {@link NullPointerException} is thrown.
   */
  @NonNull
  public static MainPageBSelectPopupBinding bind(@NonNull View rootView) {
    // recyclerA is checked first. If both lists are missing, the message names only recyclerA.
    int id;
    missingId: {
      id = R.id.recyclerA;
      RecyclerView recyclerA = rootView.findViewById(id);
      if (recyclerA == null) {
        break missingId;
      }

      // If this id were found on the same view as recyclerA, both fields would refer to one list;
      // distinct ids keep them separate.
      id = R.id.recyclerB;
      RecyclerView recyclerB = rootView.findViewById(id);
      if (recyclerB == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new MainPageBSelectPopupBinding((LinearLayout) rootView, recyclerA, recyclerB);
    }
    // id still holds the lookup that returned null, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
