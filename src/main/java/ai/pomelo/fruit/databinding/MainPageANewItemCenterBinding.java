/*
 * Gives typed access to the main_page_a_new_item_center layout: a ConstraintLayout holding a
 * TextView, two AppCompatCheckedTextViews, a FrameLayout, two RecyclerViews and an ImageView. The
 * inflate overloads load the layout and pass it to bind, which looks up all seven ids in a fixed
 * order. It builds the binding only once every one is found, so callers get either a fully
 * populated binding or a NullPointerException naming the first missing id.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainPageANewItemCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMoreWdsj;

  /**
   * Declared as AppCompatCheckedTextView, so the checked-state API is available on this field and
   * on btnWdsj without casting.
   */
  @NonNull
  public final AppCompatCheckedTextView btnRmss;

  @NonNull
  public final AppCompatCheckedTextView btnWdsj;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView recyclerRmss;

  @NonNull
  public final RecyclerView recyclerWdsj;

  @NonNull
  public final ImageView tagRmss;

  private MainPageANewItemCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMoreWdsj, @NonNull AppCompatCheckedTextView btnRmss,
      @NonNull AppCompatCheckedTextView btnWdsj, @NonNull FrameLayout layout,
      @NonNull RecyclerView recyclerRmss, @NonNull RecyclerView recyclerWdsj,
      @NonNull ImageView tagRmss) {
    this.rootView = rootView;
    this.btnMoreWdsj = btnMoreWdsj;
    this.btnRmss = btnRmss;
    this.btnWdsj = btnWdsj;
    this.layout = layout;
    this.recyclerRmss = recyclerRmss;
    this.recyclerWdsj = recyclerWdsj;
    this.tagRmss = tagRmss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageANewItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageANewItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout rather than the parent. The
    // explicit addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_page_a_new_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageANewItemCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order is btn_more_wdsj, btn_rmss, btn_wdsj, layout, recycler_rmss, recycler_wdsj,
    // tag_rmss. A break leaves id at the failed entry, so with only tag_rmss absent the first six
    // succeed and the message names tag_rmss.
    missingId: {
      id = R.id.btn_more_wdsj;
      TextView btnMoreWdsj = rootView.findViewById(R.id.btn_more_wdsj);
      if (btnMoreWdsj == null) {
        break missingId;
      }

      id = R.id.btn_rmss;
      AppCompatCheckedTextView btnRmss = rootView.findViewById(R.id.btn_rmss);
      if (btnRmss == null) {
        break missingId;
      }

      id = R.id.btn_wdsj;
      AppCompatCheckedTextView btnWdsj = rootView.findViewById(R.id.btn_wdsj);
      if (btnWdsj == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_rmss;
      RecyclerView recyclerRmss = rootView.findViewById(R.id.recycler_rmss);
      if (recyclerRmss == null) {
        break missingId;
      }

      id = R.id.recycler_wdsj;
      RecyclerView recyclerWdsj = rootView.findViewById(R.id.recycler_wdsj);
      if (recyclerWdsj == null) {
        break missingId;
      }

      id = R.id.tag_rmss;
      ImageView tagRmss = rootView.findViewById(R.id.tag_rmss);
      if (tagRmss == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new MainPageANewItemCenterBinding((ConstraintLayout) rootView, btnMoreWdsj, btnRmss,
          btnWdsj, layout, recyclerRmss, recyclerWdsj, tagRmss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
