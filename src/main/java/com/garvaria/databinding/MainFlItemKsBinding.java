/*
 * Binds the main_fl_item_ks layout, whose root must be a LinearLayout, to five final fields: a
 * SuperButton, an ImageView, a RecyclerView and two TextViews. inflate creates the tree and passes
 * its root to bind. bind either finds all five views or throws, naming the first missing ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.garvaria.R;

public final class MainFlItemKsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnQks;

  @NonNull
  public final ImageView imgIcon;

  /**
   * bind only finds the RecyclerView; a layout manager and an adapter still have to be set on it
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerKsJb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and only bind calls it, after all five lookups have succeeded.
   */
  private MainFlItemKsBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnQks,
      @NonNull ImageView imgIcon, @NonNull RecyclerView recyclerKsJb, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnQks = btnQks;
    this.imgIcon = imgIcon;
    this.recyclerKsJb = recyclerKsJb;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlItemKsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFlItemKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the return value; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.main_fl_item_ks, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlItemKsBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order, each breaking out of this block on null so that control reaches the
    // exception with id set to the failed lookup.
    missingId: {
      id = R.id.btn_qks;
      SuperButton btnQks = rootView.findViewById(id);
      if (btnQks == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.recycler_ks_jb;
      RecyclerView recyclerKsJb = rootView.findViewById(id);
      if (recyclerKsJb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new MainFlItemKsBinding((LinearLayout) rootView, btnQks, imgIcon, recyclerKsJb,
          tvContent, tvTitle);
    }
    // Example: if recycler_ks_jb is absent, the lookups of btn_qks and img_icon pass, id equals
    // R.id.recycler_ks_jb, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
