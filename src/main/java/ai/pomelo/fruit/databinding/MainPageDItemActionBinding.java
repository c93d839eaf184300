/*
 * Wraps the main_page_d_item_action layout: a ConstraintLayout root with two ImageViews and two
 * TextViews. Callers inflate through the overloads or pass a tree to bind, and both routes end in
 * bind. bind resolves the four children in field order and constructs the immutable binding once
 * all are present.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainPageDItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private MainPageDItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView tag, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageDItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageDItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_d_item_action, parent, false);
    // A true attachToParent requires a non-null parent; the root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageDItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the error path can name the view whose lookup
    // returned null.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = (ImageView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root view given to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new MainPageDItemActionBinding((ConstraintLayout) rootView, image, tag, tvMessage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
