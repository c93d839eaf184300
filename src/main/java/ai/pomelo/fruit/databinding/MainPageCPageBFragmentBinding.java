/*
 * Wraps the main_page_c_page_b_fragment layout, rooted in a NestedScrollView, with one ImageView,
 * three MaterialCardViews and a SimpleDraweeView as required children. The inflate overloads
 * inflate and then call bind. bind is also the entry point for an already inflated tree, and it
 * returns a binding only after every child is found.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public final class MainPageCPageBFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnSc;

  @NonNull
  public final MaterialCardView btnScHbb;

  @NonNull
  public final MaterialCardView btnScScb;

  @NonNull
  public final MaterialCardView btnScZw;

  @NonNull
  public final SimpleDraweeView imgBanner;

  private MainPageCPageBFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnSc, @NonNull MaterialCardView btnScHbb,
      @NonNull MaterialCardView btnScScb, @NonNull MaterialCardView btnScZw,
      @NonNull SimpleDraweeView imgBanner) {
    this.rootView = rootView;
    this.btnSc = btnSc;
    this.btnScHbb = btnScHbb;
    this.btnScScb = btnScScb;
    this.btnScZw = btnScZw;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageCPageBFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageCPageBFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false the inflater returns the NestedScrollView itself; a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.main_page_c_page_b_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the scroll view; this path
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageCPageBFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the same order as the fields. id always holds the ID of the lookup
    // just tried, which is what the error path reads.
    missingId: {
      id = R.id.btn_sc;
      ImageView btnSc = (ImageView) rootView.findViewById(id);
      if (btnSc == null) {
        break missingId;
      }

      id = R.id.btn_sc_hbb;
      MaterialCardView btnScHbb = (MaterialCardView) rootView.findViewById(id);
      if (btnScHbb == null) {
        break missingId;
      }

      id = R.id.btn_sc_scb;
      MaterialCardView btnScScb = (MaterialCardView) rootView.findViewById(id);
      if (btnScScb == null) {
        break missingId;
      }

      id = R.id.btn_sc_zw;
      MaterialCardView btnScZw = (MaterialCardView) rootView.findViewById(id);
      if (btnScZw == null) {
        break missingId;
      }

      id = R.id.img_banner;
      SimpleDraweeView imgBanner = (SimpleDraweeView) rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      // ClassCastException rises here if the passed root is not a NestedScrollView, even when all
      // children were found.
      return new MainPageCPageBFragmentBinding((NestedScrollView) rootView, btnSc, btnScHbb,
          btnScScb, btnScZw, imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
