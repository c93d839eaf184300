/*
 * Binds the me_flzx_item_a layout, whose root LinearLayout is exposed both through getRoot and as
 * viewDay, along with one looked-up text view. bind checks only tv_gold and throws an exception
 * naming it if it is absent.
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

import com.garvaria.R;

public final class MeFlzxItemABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final LinearLayout viewDay;

  private MeFlzxItemABinding(@NonNull LinearLayout rootView, @NonNull TextView tvGold,
      @NonNull LinearLayout viewDay) {
    this.rootView = rootView;
    this.tvGold = tvGold;
    this.viewDay = viewDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFlzxItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFlzxItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.me_flzx_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFlzxItemABinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // The day view is the root layout itself.
      LinearLayout viewDay = (LinearLayout) rootView;

      // rootView is passed twice, as root and as viewDay, so getRoot() and viewDay are the same
      // object. A root that is not a LinearLayout fails at the casts with a ClassCastException.
      return new MeFlzxItemABinding((LinearLayout) rootView, tvGold, viewDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
