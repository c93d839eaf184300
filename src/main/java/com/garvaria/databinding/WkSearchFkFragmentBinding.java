/*
 * Binds the wk_search_fk_fragment layout, a LinearLayout root with one MaterialButton. inflate
 * creates the root and passes it to bind, which looks up the button by id and throws, naming that
 * id, if the button is absent.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class WkSearchFkFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFk;

  private WkSearchFkFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFk) {
    this.rootView = rootView;
    this.btnFk = btnFk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkSearchFkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkSearchFkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; the later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wk_search_fk_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkSearchFkFragmentBinding bind(@NonNull View rootView) {
    // Look up the child view; if it is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.btn_fk;
      MaterialButton btnFk = (MaterialButton) rootView.findViewById(id);
      if (btnFk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though the button was found.
      return new WkSearchFkFragmentBinding((LinearLayout) rootView, btnFk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
