/*
 * Holds typed references to the views of the me_scjl_doc_activity layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each required view by id, wraps the topBar include in its own
 * LayoutToolbarBinding, and only then calls the private constructor. A failed lookup ends binding
 * with a NullPointerException naming that id, so a returned instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;

public final class MeScjlDocActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgBook;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final TextView titleSxkczy;

  /**
   * Nested binding rather than a view: bind finds the topBar view and passes it to
   * LayoutToolbarBinding.bind, so its children are reached through this object.
   */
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
   * Only bind calls this, after every lookup has succeeded; it stores the references and checks
   * nothing itself.
   */
  private MeScjlDocActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgBook, @NonNull ImageView imgTopBg,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView recycler, @NonNull Space spaceA,
      @NonNull TextView titleSxkczy, @NonNull LayoutToolbarBinding topBar,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoB, @NonNull TextView tvName,
      @NonNull TextView tvPageNumber, @NonNull TextView tvXk, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.imgTopBg = imgTopBg;
    this.layoutContent = layoutContent;
    this.recycler = recycler;
    this.spaceA = spaceA;
    this.titleSxkczy = titleSxkczy;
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
  public static MeScjlDocActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeScjlDocActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies fitting layout params, and
    // attaching is done just below when asked. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.me_scjl_doc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeScjlDocActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // still names the view that was not found. Lookups stop at the first miss: if img_top_bg is
    // absent, recycler and every later id are never searched.
    missingId: {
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
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.topBar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as topBar is found, before tv_info and the rest are
      // checked, so it is created even when a later lookup fails.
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even after all child ids were found.
      return new MeScjlDocActivityBinding((LinearLayout) rootView, imgBook, imgTopBg, layoutContent,
          recycler, spaceA, titleSxkczy, binding_topBar, tvInfo, tvInfoB, tvName, tvPageNumber,
          tvXk, viewLoad);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
