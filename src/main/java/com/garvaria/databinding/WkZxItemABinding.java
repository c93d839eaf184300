/*
 * Binds the wk_zx_item_a layout, whose LinearLayout root holds a MaterialCardView and three
 * TextViews. inflate builds the tree and bind fetches each child by ID in a fixed order, returning
 * a binding only when all four are found. Otherwise bind throws a NullPointerException that names
 * the first missing ID.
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
import com.google.android.material.card.MaterialCardView;

public final class WkZxItemABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the MaterialCardView is a child field rather than the root, so getRoot returns the
   * LinearLayout, not the card.
   */
  @NonNull
  public final MaterialCardView cardKm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  private WkZxItemABinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardKm,
      @NonNull TextView tvContent, @NonNull TextView tvKm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardKm = cardKm;
    this.tvContent = tvContent;
    this.tvKm = tvKm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZxItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZxItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets layout params from parent but
    // stays detached. That is the combination RecyclerView item views need, since RecyclerView
    // attaches them itself.
    View root = inflater.inflate(R.layout.wk_zx_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZxItemABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_km;
      MaterialCardView cardKm = rootView.findViewById(id);
      if (cardKm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WkZxItemABinding((LinearLayout) rootView, cardKm, tvContent, tvKm, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
