/*
 * Binds the views of the me_dhsc_qrdh_activity layout to typed fields, including a toolbar that is
 * pulled in as a nested layout. inflate builds the view tree detached, attaches it to parent if
 * asked, then hands the root to bind. bind finds each required child by id, wraps the toolbar's
 * view in its own LayoutToolbarBinding, and returns a binding only if all twelve ids are present.
 * A missing child ends the search and raises an exception naming that id.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.garvaria.view.AddNumberView;

public final class MeDhscQrdhActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDh;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Holds a binding for the toolbar's children rather than the raw view, so those children are
   * reached through topBar's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHfjb;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYyjb;

  @NonNull
  public final AddNumberView viewAddNumber;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view.
   */
  private MeDhscQrdhActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDh,
      @NonNull SimpleDraweeView img, @NonNull LinearLayout layoutAddress,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvAddress, @NonNull TextView tvHfjb,
      @NonNull TextView tvJb, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvUserName, @NonNull TextView tvYyjb, @NonNull AddNumberView viewAddNumber) {
    this.rootView = rootView;
    this.btnDh = btnDh;
    this.img = img;
    this.layoutAddress = layoutAddress;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvHfjb = tvHfjb;
    this.tvJb = tvJb;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.tvYyjb = tvYyjb;
    this.viewAddNumber = viewAddNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeDhscQrdhActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeDhscQrdhActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root and not parent; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_dhsc_qrdh_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeDhscQrdhActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Each assignment to id comes before its lookup, so when the block is left early id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.btn_dh;
      TextView btnDh = rootView.findViewById(id);
      if (btnDh == null) {
        break missingId;
      }

      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The toolbar is fetched as a plain View because only its id is known at this level; any
      // lookup of its own children happens inside LayoutToolbarBinding.bind on the following step,
      // after this null check.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hfjb;
      TextView tvHfjb = rootView.findViewById(id);
      if (tvHfjb == null) {
        break missingId;
      }

      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_yyjb;
      TextView tvYyjb = rootView.findViewById(id);
      if (tvYyjb == null) {
        break missingId;
      }

      id = R.id.view_add_number;
      AddNumberView viewAddNumber = rootView.findViewById(id);
      if (viewAddNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; getRoot returns it with that type.
      return new MeDhscQrdhActivityBinding((LinearLayout) rootView, btnDh, img, layoutAddress,
          binding_topBar, tvAddress, tvHfjb, tvJb, tvName, tvPhone, tvUserName, tvYyjb,
          viewAddNumber);
    }
    // Reached only by breaking out of the labeled block, so id is always one of the ids assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
