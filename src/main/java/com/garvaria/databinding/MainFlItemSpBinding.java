/*
 * Binds the main_fl_item_sp layout, a LinearLayout root holding two images, a linear progress
 * indicator, a RecyclerView and two text views, to typed final fields. Callers either inflate the
 * layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up every child by id and either returns a fully
 * populated instance or throws, so a binding that exists never holds a null view.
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

import com.garvaria.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class MainFlItemSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnKsp;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearProgressIndicator progressSp;

  @NonNull
  public final RecyclerView recyclerSpSeek;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes in views it has already
   * checked for null.
   */
  private MainFlItemSpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnKsp,
      @NonNull ImageView imgIcon, @NonNull LinearProgressIndicator progressSp,
      @NonNull RecyclerView recyclerSpSeek, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKsp = btnKsp;
    this.imgIcon = imgIcon;
    this.progressSp = progressSp;
    this.recyclerSpSeek = recyclerSpSeek;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlItemSpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ sizes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFlItemSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make it return
    // parent instead of the inflated view, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.main_fl_item_sp, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlItemSpBinding bind(@NonNull View rootView) {
    // Resolve each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_ksp;
      ImageView btnKsp = rootView.findViewById(id);
      if (btnKsp == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.progress_sp;
      LinearProgressIndicator progressSp = rootView.findViewById(id);
      if (progressSp == null) {
        break missingId;
      }

      id = R.id.recycler_sp_seek;
      RecyclerView recyclerSpSeek = rootView.findViewById(id);
      if (recyclerSpSeek == null) {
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new MainFlItemSpBinding((LinearLayout) rootView, btnKsp, imgIcon, progressSp,
          recyclerSpSeek, tvContent, tvTitle);
    }
    // id still holds the lookup that failed: if tv_content is absent, the four earlier lookups
    // have succeeded and the message names the tv_content id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
