/*
 * Holds a reference to each of the nineteen id'd views in the me_hycz_activity layout that this
 * screen uses, so callers reach them through fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind. bind looks the views up in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it hands all of them, with
 * the root, to the private constructor. Every field is final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garvaria.R;
import com.garvaria.view.LoadDataView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so bind is the only way to get an instance. The non-null annotations
 * hold because bind never builds one while any lookup came back null.
 */
public final class MeHyczActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final TextView btnYhxy;

  @NonNull
  public final TextView btnYszc;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final SimpleDraweeView imgUser;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutTq1;

  @NonNull
  public final LinearLayout layoutTq2;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space spaceA;

  @NonNull
  public final TextView titleZxtq;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatCheckedTextView tvAlipay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatCheckedTextView tvWechat;

  @NonNull
  public final LoadDataView viewLoad;

  private MeHyczActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull MaterialButton btnPay, @NonNull LinearLayout btnWechat, @NonNull TextView btnYhxy,
      @NonNull TextView btnYszc, @NonNull FrameLayout card, @NonNull SimpleDraweeView imgUser,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutTq1,
      @NonNull LinearLayout layoutTq2, @NonNull LinearLayout layoutUser,
      @NonNull RecyclerView recycler, @NonNull Space spaceA, @NonNull TextView titleZxtq,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatCheckedTextView tvAlipay,
      @NonNull TextView tvUserName, @NonNull AppCompatCheckedTextView tvWechat,
      @NonNull LoadDataView viewLoad) {
    // Only stores the references and does no checks of its own. The one caller, bind, has already
    // confirmed that every argument is non-null.
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnPay = btnPay;
    this.btnWechat = btnWechat;
    this.btnYhxy = btnYhxy;
    this.btnYszc = btnYszc;
    this.card = card;
    this.imgUser = imgUser;
    this.layoutContent = layoutContent;
    this.layoutTq1 = layoutTq1;
    this.layoutTq2 = layoutTq2;
    this.layoutUser = layoutUser;
    this.recycler = recycler;
    this.spaceA = spaceA;
    this.titleZxtq = titleZxtq;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvUserName = tvUserName;
    this.tvWechat = tvWechat;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static MeHyczActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. Placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeHyczActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would then return the parent
    // instead of the layout's own root. The inflater still uses a non-null parent to build layout
    // params for the root, and the add happens separately below.
    View root = inflater.inflate(R.layout.me_hycz_activity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, for example a fragment's view. Each lookup
   * searches the whole subtree under rootView, so nested views are found as well as direct
   * children.
   */
  @NonNull
  public static MeHyczActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed null check breaks out of this labelled block and skips the return. The code
    // after the block therefore runs only on a failure, with id still holding the id that was not
    // found. The label shares its name with the String declared below, which Java allows because
    // labels and variables are separate namespaces.
    missingId: {
      // Lookup order decides only which id the error reports. If both btn_alipay and toolbar were
      // absent, the message would name btn_alipay, since it is checked first.
      id = R.id.btn_alipay;
      LinearLayout btnAlipay = rootView.findViewById(id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_yhxy;
      TextView btnYhxy = rootView.findViewById(id);
      if (btnYhxy == null) {
        break missingId;
      }

      id = R.id.btn_yszc;
      TextView btnYszc = rootView.findViewById(id);
      if (btnYszc == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_user;
      SimpleDraweeView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tq_1;
      LinearLayout layoutTq1 = rootView.findViewById(id);
      if (layoutTq1 == null) {
        break missingId;
      }

      id = R.id.layout_tq_2;
      LinearLayout layoutTq2 = rootView.findViewById(id);
      if (layoutTq2 == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.space_a;
      Space spaceA = rootView.findViewById(id);
      if (spaceA == null) {
        break missingId;
      }

      id = R.id.title_zxtq;
      TextView titleZxtq = rootView.findViewById(id);
      if (titleZxtq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      AppCompatCheckedTextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatCheckedTextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; a root of another type fails here with ClassCastException.
      return new MeHyczActivityBinding((LinearLayout) rootView, btnAlipay, btnPay, btnWechat,
          btnYhxy, btnYszc, card, imgUser, layoutContent, layoutTq1, layoutTq2, layoutUser, recycler,
          spaceA, titleZxtq, toolbar, tvAlipay, tvUserName, tvWechat, viewLoad);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates to the caller of bind, or of inflate
    // when inflate is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
