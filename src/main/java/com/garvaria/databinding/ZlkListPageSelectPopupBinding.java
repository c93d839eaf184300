/*
 * Binds zlk_list_page_select_popup, whose FrameLayout root contains one required RecyclerView.
 * inflate creates the layout and hands its root to bind, which either wraps the root and the
 * RecyclerView or throws.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class ZlkListPageSelectPopupBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ZlkListPageSelectPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlkListPageSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlkListPageSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching, if requested, is done
    // afterwards with addView on a non-null parent.
    View root = inflater.inflate(R.layout.zlk_list_page_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlkListPageSelectPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaks to the throw only when recycler is absent, so the exception can only name
    // R.id.recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A non-null recycler is the only condition for building the binding.
      return new ZlkListPageSelectPopupBinding((FrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
