/*
 * Gives typed access to the views of me_jzkz_activity: a Material button, two text views and the
 * toolbar. inflate creates the layout and hands its root to bind, which returns one instance if
 * all four views are present. Otherwise bind throws with the resource name of the first view
 * missing.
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

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;

public final class MeJzkzActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * titleA and titleB are separate TextViews, each cast in bind, so both IDs must be on TextView
   * classes or subclasses.
   */
  @NonNull
  public final TextView titleA;

  @NonNull
  public final TextView titleB;

  @NonNull
  public final LayoutToolbarBinding topBar;

  /**
   * Only bind constructs instances, after all four views are found.
   */
  private MeJzkzActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull TextView titleA, @NonNull TextView titleB, @NonNull LayoutToolbarBinding topBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.titleA = titleA;
    this.titleB = titleB;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeJzkzActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeJzkzActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.me_jzkz_activity, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeJzkzActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed null check breaks out here with id still set, so the exception reports the right
    // view.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.title_a;
      TextView titleA = (TextView) rootView.findViewById(id);
      if (titleA == null) {
        break missingId;
      }

      id = R.id.title_b;
      TextView titleB = (TextView) rootView.findViewById(id);
      if (titleB == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View and then given to LayoutToolbarBinding instead of being cast.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      // Reached only when every lookup succeeds; the root must be a LinearLayout for the cast.
      return new MeJzkzActivityBinding((LinearLayout) rootView, btnDone, titleA, titleB,
          binding_topBar);
    }
    // For example, if title_a is found but title_b is not, id holds R.id.title_b and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
