/*
 * Wraps the main_page_c_page_a_item layout, a MaterialCardView whose children are one
 * SimpleDraweeView, two ImageViews and three TextViews. inflate builds the tree and delegates to
 * bind, which resolves each child by ID. bind stops at the first absent child and otherwise hands
 * all six to the private constructor.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public final class MainPageCPageAItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final ImageView imgZw;

  @NonNull
  public final TextView tagA;

  @NonNull
  public final TextView tagB;

  @NonNull
  public final ImageView tagStar;

  @NonNull
  public final TextView tvTitle;

  private MainPageCPageAItemBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView img, @NonNull ImageView imgZw, @NonNull TextView tagA,
      @NonNull TextView tagB, @NonNull ImageView tagStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgZw = imgZw;
    this.tagA = tagA;
    this.tagB = tagB;
    this.tagStar = tagStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageCPageAItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the card's root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageCPageAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false gives the root layout params for that parent while
    // still returning the card rather than parent.
    View root = inflater.inflate(R.layout.main_page_c_page_a_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageCPageAItemBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump straight to the error path below; reaching the
    // return means all six lookups succeeded.
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = (SimpleDraweeView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_zw;
      ImageView imgZw = (ImageView) rootView.findViewById(id);
      if (imgZw == null) {
        break missingId;
      }

      id = R.id.tag_a;
      TextView tagA = (TextView) rootView.findViewById(id);
      if (tagA == null) {
        break missingId;
      }

      id = R.id.tag_b;
      TextView tagB = (TextView) rootView.findViewById(id);
      if (tagB == null) {
        break missingId;
      }

      id = R.id.tag_star;
      ImageView tagStar = (ImageView) rootView.findViewById(id);
      if (tagStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainPageCPageAItemBinding((MaterialCardView) rootView, img, imgZw, tagA, tagB,
          tagStar, tvTitle);
    }
    // Example: a tree lacking tag_star, but with every earlier view present, breaks with id equal
    // to R.id.tag_star, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
