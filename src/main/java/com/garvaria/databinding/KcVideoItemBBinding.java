/*
 * Wraps an inflated video item layout whose root is a LinearLayout, and holds direct references to
 * four child views so callers skip repeated lookups. Both inflate overloads funnel into bind. bind
 * searches the root's subtree for each child by id in a fixed order and builds the holder only
 * when all four are found. The first missing child stops the search and is reported by resource
 * name in a NullPointerException, so the binding is either complete or not created at all.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;

public final class KcVideoItemBBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgAnim;

  @NonNull
  public final LinearLayout lineBottom;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final TextView tvName;

  private KcVideoItemBBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView imgAnim,
      @NonNull LinearLayout lineBottom, @NonNull LinearLayout lineTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcVideoItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcVideoItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always done by the addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.kc_video_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcVideoItemBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img_anim;
      SimpleDraweeView imgAnim = rootView.findViewById(id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LinearLayout lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all four children were found.
      return new KcVideoItemBBinding((LinearLayout) rootView, imgAnim, lineBottom, lineTop,
          tvName);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, with
    // line_top absent, img_anim and line_bottom pass, the message names line_top, and tv_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
