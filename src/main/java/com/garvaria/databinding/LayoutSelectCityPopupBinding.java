/*
 * Wraps a city-selection popup layout whose LinearLayout root holds two TextView buttons and a
 * RecyclerView list. Both inflate overloads funnel into bind, which looks up the three children by
 * id in a fixed order: btn_city, btn_province, then recycler. The holder is built only if all
 * three exist; the first missing one ends the search and is named in a NullPointerException, so
 * later ids are not checked.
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

public final class LayoutSelectCityPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCity;

  @NonNull
  public final TextView btnProvince;

  /**
   * Typed as a plain RecyclerView, so any RecyclerView subclass in the layout is accepted but only
   * the base API is visible through this field.
   */
  @NonNull
  public final RecyclerView recycler;

  private LayoutSelectCityPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCity,
      @NonNull TextView btnProvince, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnProvince = btnProvince;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done below, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_select_city_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_city;
      TextView btnCity = rootView.findViewById(id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_province;
      TextView btnProvince = rootView.findViewById(id);
      if (btnProvince == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new LayoutSelectCityPopupBinding((LinearLayout) rootView, btnCity, btnProvince,
          recycler);
    }
    // For example, if btn_province is absent, btn_city passes, the search stops at btn_province,
    // and recycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
