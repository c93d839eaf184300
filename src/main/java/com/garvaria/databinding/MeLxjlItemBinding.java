/*
 * Holds typed references to the five text views of the me_lxjl_item card layout, whose root is a
 * MaterialCardView. inflate builds the card and hands its root to bind, which checks each required
 * text id in turn and either returns the filled holder or throws naming the first id it could not
 * find.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.card.MaterialCardView;

public final class MeLxjlItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private MeLxjlItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSubject,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeLxjlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the false flag means addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeLxjlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card rather than the parent, while a non-null
    // parent still supplies the layout params for the card's size attributes.
    View root = inflater.inflate(R.layout.me_lxjl_item, parent, false);
    if (attachToParent) {
      // Attaching by hand here keeps bind working on the card; a null parent with attachToParent
      // true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeLxjlItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each findViewById searches the root and its descendants; a null from any of the five
      // lookups jumps past the return to the error path.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails if the layout's root element
      // is not a MaterialCardView.
      return new MeLxjlItemBinding((MaterialCardView) rootView, tvDate, tvName, tvNumber, tvSubject,
          tvTime);
    }
    // id still holds the failing lookup's id, which is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
