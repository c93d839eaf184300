/*
 * Binds the wk_zlxq_activity layout, a LinearLayout root with seventeen required children. These
 * include a NestedScrollView content area, two RecyclerViews, a FragmentContainerView, a
 * SimpleDraweeView, eight TextViews, a Space, a LoadDataView and an included toolbar. Either
 * inflate overload creates the tree and passes it to bind, which checks each child in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. The toolbar becomes
 * a nested LayoutToolbarBinding; every other field is the view itself, assigned once in the
 * private constructor.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;

public final class WkZlxqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHyp;

  /**
   * Only the container view is bound here; any fragment it hosts is managed through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentAd;

  @NonNull
  public final SimpleDraweeView imgBook;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  /**
   * A Space takes layout room but draws nothing. It is still a required view, so its absence from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space spaceA;

  @NonNull
  public final TextView titleSxkczy;

  @NonNull
  public final TextView titleTxzy;

  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvXk;

  @NonNull
  public final LoadDataView viewLoad;

  /**
   * Eight of the parameters are TextViews and two are RecyclerViews. A reordering of arguments at
   * the call in bind would still compile but attach the wrong views to fields.
   */
  private WkZlxqActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHyp,
      @NonNull FragmentContainerView fragmentAd, @NonNull SimpleDraweeView imgBook,
      @NonNull ImageView imgTopBg, @NonNull NestedScrollView layoutContent,
      @NonNull RecyclerView recyclerA, @NonNull RecyclerView recyclerB, @NonNull Space spaceA,
      @NonNull TextView titleSxkczy, @NonNull TextView titleTxzy, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoB, @NonNull TextView tvName,
      @NonNull TextView tvPageNumber, @NonNull TextView tvXk, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnHyp = btnHyp;
    this.fragmentAd = fragmentAd;
    this.imgBook = imgBook;
    this.imgTopBg = imgTopBg;
    this.layoutContent = layoutContent;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.spaceA = spaceA;
    this.titleSxkczy = titleSxkczy;
    this.titleTxzy = titleTxzy;
    this.topBar = topBar;
    this.tvInfo = tvInfo;
    this.tvInfoB = tvInfoB;
    this.tvName = tvName;
    this.tvPageNumber = tvPageNumber;
    this.tvXk = tvXk;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkZlxqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkZlxqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, is used here only for layout params; the tree is attached by the
    // addView call below or left detached.
    View root = inflater.inflate(R.layout.wk_zlxq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkZlxqActivityBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run inside this block. When several IDs are absent, only the first in this
    // order is reported, so fixing one may reveal the next on the following run.
    missingId: {
      id = R.id.btn_hyp;
      TextView btnHyp = rootView.findViewById(id);
      if (btnHyp == null) {
        break missingId;
      }

      id = R.id.fragment_ad;
      FragmentContainerView fragmentAd = rootView.findViewById(id);
      if (fragmentAd == null) {
        break missingId;
      }

      id = R.id.img_book;
      SimpleDraweeView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = rootView.findViewById(id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_a;
      RecyclerView recyclerA = rootView.findViewById(id);
      if (recyclerA == null) {
        break missingId;
      }

      id = R.id.recycler_b;
      RecyclerView recyclerB = rootView.findViewById(id);
      if (recyclerB == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.title_sxkczy;
      TextView titleSxkczy = rootView.findViewById(id);
      if (titleSxkczy == null) {
        break missingId;
      }

      id = R.id.title_txzy;
      TextView titleTxzy = rootView.findViewById(id);
      if (titleTxzy == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Unlike the other children, topBar is converted into a LayoutToolbarBinding immediately, so
      // its own lookups run before tv_info is looked up.
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_b;
      TextView tvInfoB = rootView.findViewById(id);
      if (tvInfoB == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_xk;
      TextView tvXk = rootView.findViewById(id);
      if (tvXk == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded and the toolbar binding was built.
      return new WkZlxqActivityBinding((LinearLayout) rootView, btnHyp, fragmentAd, imgBook,
          imgTopBg, layoutContent, recyclerA, recyclerB, spaceA, titleSxkczy, titleTxzy,
          binding_topBar, tvInfo, tvInfoB, tvName, tvPageNumber, tvXk, viewLoad);
    }
    // Resolves the ID captured at the failed lookup into its full resource name. For example, a
    // missing tv_xk gives a message ending in the package-qualified id/tv_xk name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
