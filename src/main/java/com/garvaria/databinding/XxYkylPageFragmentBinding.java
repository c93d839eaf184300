/*
 * Binds the xx_ykyl_page_fragment layout, whose root is a NestedScrollView, to four views: the
 * TextViews btn_no and btn_yes, the LinearLayout layout_yes_or_no and a NorWebView. inflate
 * creates the tree from that layout and defers to bind. bind resolves the ids in that order and
 * either returns the binding or throws a NullPointerException naming the first absent id.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.garvaria.web.NorWebView;

public final class XxYkylPageFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container with that type rather than
   * a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout layoutYesOrNo;

  @NonNull
  public final NorWebView webview;

  private XxYkylPageFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull LinearLayout layoutYesOrNo,
      @NonNull NorWebView webview) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutYesOrNo = layoutYesOrNo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XxYkylPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxYkylPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params to the scroll
    // view without adding it; attaching is done at most once, below.
    View root = inflater.inflate(R.layout.xx_ykyl_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxYkylPageFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.layout_yes_or_no;
      LinearLayout layoutYesOrNo = rootView.findViewById(id);
      if (layoutYesOrNo == null) {
        break missingId;
      }

      id = R.id.webview;
      NorWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, after all four lookups, so a root of another type
      // throws ClassCastException only once every id was found.
      return new XxYkylPageFragmentBinding((NestedScrollView) rootView, btnNo, btnYes,
          layoutYesOrNo, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
