/*
 * Gives typed access to the nine views of the me_select_school_activity layout. These are a
 * ClearEditText search field, a RecyclerView, a MaterialCardView, a MaterialToolbar, a title,
 * feedback, ignore and location controls, and a LoadDataView. inflate creates the tree and
 * forwards it to bind, which searches the ids in a fixed order and constructs the binding only
 * after all nine are found. The first missing id stops the search and is reported by resource name
 * in a NullPointerException, so fields are never null on a returned instance.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.view.ClearEditText;
import com.garvaria.view.LoadDataView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MeSelectSchoolActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as ClearEditText, so the view under edt_search must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Private: instances come only from bind, which passes a found view for every parameter.
   */
  private MeSelectSchoolActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFeedback, @NonNull TextView btnIgnore,
      @NonNull TextView btnLocation, @NonNull MaterialCardView card,
      @NonNull ClearEditText edtSearch, @NonNull RecyclerView recycler, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnIgnore = btnIgnore;
    this.btnLocation = btnLocation;
    this.card = card;
    this.edtSearch = edtSearch;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSelectSchoolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSelectSchoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true and a null parent, the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.me_select_school_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSelectSchoolActivityBinding bind(@NonNull View rootView) {
    int id;
    // Once any lookup breaks out, every later one is skipped. For example, a missing card means
    // edt_search, recycler, title, toolbar and view_load are never searched, and card is the id
    // named.
    missingId: {
      id = R.id.btn_feedback;
      MaterialButton btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_location;
      TextView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.edt_search;
      ClearEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      return new MeSelectSchoolActivityBinding((LinearLayout) rootView, btnFeedback, btnIgnore,
          btnLocation, card, edtSearch, recycler, title, toolbar, viewLoad);
    }
    // Built only after a break, from the id set by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
