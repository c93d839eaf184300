/*
 * Gives typed access to the main_page_a_new_item_list_d layout: a LinearLayout root with a
 * MaterialCardView card_km and three TextViews for content, km and name. The inflate overloads
 * load the layout and pass it to bind, which resolves the four ids in order and builds the binding
 * only when all exist.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MainPageANewItemListDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialCardView found by id inside the root, unlike the bindings where the card is the root
   * itself.
   */
  @NonNull
  public final MaterialCardView cardKm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  private MainPageANewItemListDBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardKm, @NonNull TextView tvContent, @NonNull TextView tvKm,
      @NonNull TextView tvName) {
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
  public static MainPageANewItemListDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageANewItemListDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned. A true attachToParent adds it
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_page_a_new_item_list_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageANewItemListDBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Order is card_km, tv_content, tv_km, tv_name; if card_km and tv_km are both missing, the
    // break at card_km fires first and only card_km is reported.
    missingId: {
      id = R.id.card_km;
      MaterialCardView cardKm = rootView.findViewById(R.id.card_km);
      if (cardKm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(R.id.tv_km);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new MainPageANewItemListDBinding((LinearLayout) rootView, cardKm, tvContent, tvKm,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
