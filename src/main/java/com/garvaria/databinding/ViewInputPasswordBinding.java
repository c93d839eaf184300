/*
 * Binds the view_input_password layout: a FrameLayout root holding an AppCompatEditText with id
 * edt_password and a RecyclerView with id recycler_number. Inflation, optional attachment to a
 * parent and binding run in that order. bind either returns both views non-null or throws a
 * NullPointerException naming the first missing id, checking edt_password first.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class ViewInputPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final RecyclerView recyclerNumber;

  private ViewInputPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtPassword, @NonNull RecyclerView recyclerNumber) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.recyclerNumber = recyclerNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own FrameLayout. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_password;
      AppCompatEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.recycler_number;
      RecyclerView recyclerNumber = rootView.findViewById(id);
      if (recyclerNumber == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the FrameLayout cast throws ClassCastException
      // for a root of any other type.
      return new ViewInputPasswordBinding((FrameLayout) rootView, edtPassword, recyclerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
