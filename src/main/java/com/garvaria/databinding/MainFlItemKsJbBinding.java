/*
 * Holds the three views of the main_fl_item_ks_jb layout, an ImageView, a SuperTextView and a
 * TextView, under a LinearLayout root. bind looks them up in that order and throws on the first
 * one missing. The inflate overloads only supply the tree that bind checks.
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
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.garvaria.R;

public final class MainFlItemKsJbBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJb;

  @NonNull
  public final SuperTextView tagComplete;

  @NonNull
  public final TextView tvTime;

  private MainFlItemKsJbBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJb,
      @NonNull SuperTextView tagComplete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgJb = imgJb;
    this.tagComplete = tagComplete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFlItemKsJbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes from the XML are not applied until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFlItemKsJbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so the inflater returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.main_fl_item_ks_jb, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFlItemKsJbBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so the error message after the block names the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.img_jb;
      ImageView imgJb = rootView.findViewById(id);
      if (imgJb == null) {
        break missingId;
      }

      id = R.id.tag_complete;
      SuperTextView tagComplete = rootView.findViewById(id);
      if (tagComplete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though all
      // three views were found.
      return new MainFlItemKsJbBinding((LinearLayout) rootView, imgJb, tagComplete, tvTime);
    }
    // If img_jb is missing, the first check breaks out with id equal to R.id.img_jb, and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
