/*
 * Holds typed references to the fl_tx_dialog_tx layout: a LinearLayout root with tv_title,
 * tv_hint, an AppCompatEditText and the btn_done TextView. The inflate overloads create the view
 * tree and hand it to bind, which resolves the four IDs and throws on the first one it cannot
 * find.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class FlTxDialogTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private FlTxDialogTxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull AppCompatEditText edit, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edit = edit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlTxDialogTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlTxDialogTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params only; attaching happens in the addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fl_tx_dialog_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlTxDialogTxBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edit;
      // findViewById infers AppCompatEditText from this assignment, so a plain EditText under this
      // ID would fail here with ClassCastException.
      AppCompatEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new FlTxDialogTxBinding((LinearLayout) rootView, btnDone, edit, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
