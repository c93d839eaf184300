/*
 * Binds the wk_search_filter_fragment layout: a LinearLayout root holding five checked text views.
 * inflate builds the root and passes it to bind, which finds each checked view by id and throws,
 * naming the first one missing. The root is exposed twice, through getRoot and through the public
 * root field, and both refer to the same view.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class WkSearchFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView btnBb;

  @NonNull
  public final AppCompatCheckedTextView btnKm;

  @NonNull
  public final AppCompatCheckedTextView btnNf;

  @NonNull
  public final AppCompatCheckedTextView btnNj;

  @NonNull
  public final AppCompatCheckedTextView btnSxc;

  /**
   * Same object as rootView. It is set from the root cast in bind rather than found by id, so the
   * root is also available as a LinearLayout field.
   */
  @NonNull
  public final LinearLayout root;

  private WkSearchFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView btnBb, @NonNull AppCompatCheckedTextView btnKm,
      @NonNull AppCompatCheckedTextView btnNf, @NonNull AppCompatCheckedTextView btnNj,
      @NonNull AppCompatCheckedTextView btnSxc, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnBb = btnBb;
    this.btnKm = btnKm;
    this.btnNf = btnNf;
    this.btnNj = btnNj;
    this.btnSxc = btnSxc;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkSearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the returned view as the
    // layout root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.wk_search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkSearchFilterFragmentBinding bind(@NonNull View rootView) {
    // Look up each child view; on the first missing one, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_bb;
      AppCompatCheckedTextView btnBb = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (btnBb == null) {
        break missingId;
      }

      id = R.id.btn_km;
      AppCompatCheckedTextView btnKm = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (btnKm == null) {
        break missingId;
      }

      id = R.id.btn_nf;
      AppCompatCheckedTextView btnNf = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (btnNf == null) {
        break missingId;
      }

      id = R.id.btn_nj;
      AppCompatCheckedTextView btnNj = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (btnNj == null) {
        break missingId;
      }

      // This is the last of the five checked-view lookups; if both btn_nj and btn_sxc are missing,
      // btn_nj is reported because it is checked first.
      id = R.id.btn_sxc;
      AppCompatCheckedTextView btnSxc = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (btnSxc == null) {
        break missingId;
      }

      // There is no findViewById here: the root itself is reused, so this step never takes the
      // missing-id path. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new WkSearchFilterFragmentBinding((LinearLayout) rootView, btnBb, btnKm, btnNf, btnNj,
          btnSxc, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
