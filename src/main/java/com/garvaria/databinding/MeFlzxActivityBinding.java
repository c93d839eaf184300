/*
 * Gives typed access to the views of the me_flzx_activity layout, which nests two reusable
 * layouts: one bound through MeFlzxLayoutBottomBinding and a toolbar bound through
 * LayoutToolbarBinding. Control flows from inflate to bind. bind resolves fifteen ids in a fixed
 * order, turns the two nested views into their own bindings as it goes, and then builds the
 * binding. If any id is absent the search stops at that id and an exception names it, so no partly
 * filled binding is returned.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MeFlzxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose fields are the children of the view with id bottom, built by
   * MeFlzxLayoutBottomBinding.bind during this class's bind.
   */
  @NonNull
  public final MeFlzxLayoutBottomBinding bottom;

  @NonNull
  public final MaterialButton btnSign;

  @NonNull
  public final MaterialButton btnYq;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final TextView titleTask;

  @NonNull
  public final TextView titleWdjb;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Private, so each instance comes from bind with all sixteen references already resolved and
   * non-null.
   */
  private MeFlzxActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MeFlzxLayoutBottomBinding bottom, @NonNull MaterialButton btnSign,
      @NonNull MaterialButton btnYq, @NonNull MaterialCardView card,
      @NonNull MaterialCardView card2, @NonNull NestedScrollView layoutContent,
      @NonNull RecyclerView recyclerSign, @NonNull RecyclerView recyclerTask,
      @NonNull Space spaceA, @NonNull TextView titleTask, @NonNull TextView titleWdjb,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvJb, @NonNull TextView tvSignNumber,
      @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSign = btnSign;
    this.btnYq = btnYq;
    this.card = card;
    this.card2 = card2;
    this.layoutContent = layoutContent;
    this.recyclerSign = recyclerSign;
    this.recyclerTask = recyclerTask;
    this.spaceA = spaceA;
    this.titleTask = titleTask;
    this.titleWdjb = titleWdjb;
    this.topBar = topBar;
    this.tvJb = tvJb;
    this.tvSignNumber = tvSignNumber;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFlzxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFlzxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, is returned and bound;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.me_flzx_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFlzxActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // A labeled block stands in for an early return: any break skips the constructor call and
    // falls through to the exception with id left at the failing lookup.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind searches only inside the bottom view. If one of that layout's children is
      // missing, it throws from MeFlzxLayoutBottomBinding.bind with the child's id, not from here,
      // and the later lookups in this method never run.
      MeFlzxLayoutBottomBinding binding_bottom = MeFlzxLayoutBottomBinding.bind(bottom);

      id = R.id.btn_sign;
      MaterialButton btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_yq;
      MaterialButton btnYq = rootView.findViewById(id);
      if (btnYq == null) {
        break missingId;
      }

      // The id card is also used in MeDhscItemTopBinding for a LinearLayout; findViewById searches
      // only under this rootView, so the type expected here is MaterialCardView.
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_sign;
      RecyclerView recyclerSign = rootView.findViewById(id);
      if (recyclerSign == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.title_task;
      TextView titleTask = rootView.findViewById(id);
      if (titleTask == null) {
        break missingId;
      }

      id = R.id.title_wdjb;
      TextView titleWdjb = rootView.findViewById(id);
      if (titleWdjb == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // As with bottom, the toolbar's children are resolved by its own binding class, so only the
      // presence of topBar itself is checked in this method.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = rootView.findViewById(id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is the type getRoot returns.
      return new MeFlzxActivityBinding((LinearLayout) rootView, binding_bottom, btnSign, btnYq,
          card, card2, layoutContent, recyclerSign, recyclerTask, spaceA, titleTask, titleWdjb,
          binding_topBar, tvJb, tvSignNumber, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
