/*
 * Binds zlk_list_page_select_item, a FrameLayout holding one required TextView, tvName. inflate
 * builds the layout, and bind either resolves that single child or throws naming its ID.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class ZlkListPageSelectItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ZlkListPageSelectItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListPageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the FrameLayout root is returned for bind. If attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.zlk_list_page_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: a null tvName breaks to the throw, and
    // otherwise the binding is returned.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ZlkListPageSelectItemBinding((FrameLayout) rootView, tvName);
    }
    // id can only be R.id.tv_name here, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
