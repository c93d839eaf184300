/*
 * Binds the btn_jia, btn_jian and tv_number views of the view_add_number layout, which is inflated
 * straight into a caller-supplied parent. Unlike the bindings that inflate a detached root, the
 * root held here and returned by getRoot is that parent itself, and no inflate overload works
 * without a parent. bind throws on the first missing id, so every field of a built instance is
 * non-null.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class ViewAddNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnJia;

  @NonNull
  public final ImageView btnJian;

  @NonNull
  public final TextView tvNumber;

  private ViewAddNumberBinding(@NonNull View rootView, @NonNull ImageView btnJia,
      @NonNull ImageView btnJian, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating, so nothing is inflated for a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated contents to parent. bind then searches
    // parent, including any children it already held.
    inflater.inflate(R.layout.view_add_number, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddNumberBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that returned null, and the exception message reports
    // that id.
    int id;
    missingId: {
      id = R.id.btn_jia;
      ImageView btnJia = rootView.findViewById(id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btn_jian;
      ImageView btnJian = rootView.findViewById(id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ViewAddNumberBinding(rootView, btnJia, btnJian, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
