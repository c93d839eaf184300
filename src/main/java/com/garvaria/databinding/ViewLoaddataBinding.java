/*
 * Binds eight views of the view_loaddata layout: two ImageViews, two LinearLayouts, a ProgressBar,
 * a FrameLayout and two TextViews. The only inflate method attaches the layout's contents straight
 * into a required parent and then binds that parent, so getRoot returns the caller's container,
 * not a view from the layout. bind also accepts any view whose subtree holds all eight ids. It
 * searches them in declaration order and throws a NullPointerException naming the first one
 * missing.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;

public final class ViewLoaddataBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to inflate or bind;
   * nothing casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout loadDataViewBtnReload;

  @NonNull
  public final LinearLayout loadDataViewNodata;

  @NonNull
  public final ProgressBar loadDataViewProgress;

  @NonNull
  public final FrameLayout loadDataViewReload;

  @NonNull
  public final TextView loadDataViewTvHint;

  @NonNull
  public final TextView loadDataViewTvNodata;

  private ViewLoaddataBinding(@NonNull View rootView, @NonNull ImageView imgErrorIcon,
      @NonNull ImageView imgNodata, @NonNull LinearLayout loadDataViewBtnReload,
      @NonNull LinearLayout loadDataViewNodata, @NonNull ProgressBar loadDataViewProgress,
      @NonNull FrameLayout loadDataViewReload, @NonNull TextView loadDataViewTvHint,
      @NonNull TextView loadDataViewTvNodata) {
    this.rootView = rootView;
    this.imgErrorIcon = imgErrorIcon;
    this.imgNodata = imgNodata;
    this.loadDataViewBtnReload = loadDataViewBtnReload;
    this.loadDataViewNodata = loadDataViewNodata;
    this.loadDataViewProgress = loadDataViewProgress;
    this.loadDataViewReload = loadDataViewReload;
    this.loadDataViewTvHint = loadDataViewTvHint;
    this.loadDataViewTvNodata = loadDataViewTvNodata;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaddataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first, so nothing is inflated when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload adds the inflated contents to parent. bind then searches parent,
    // including any children it held before.
    inflater.inflate(R.layout.view_loaddata, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoaddataBinding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that returned null, and that id goes into the exception
    // message.
    int id;
    missingId: {
      id = R.id.img_error_icon;
      ImageView imgErrorIcon = rootView.findViewById(id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.loadDataView_btn_reload;
      LinearLayout loadDataViewBtnReload = rootView.findViewById(id);
      if (loadDataViewBtnReload == null) {
        break missingId;
      }

      id = R.id.loadDataView_nodata;
      LinearLayout loadDataViewNodata = rootView.findViewById(id);
      if (loadDataViewNodata == null) {
        break missingId;
      }

      id = R.id.loadDataView_progress;
      ProgressBar loadDataViewProgress = rootView.findViewById(id);
      if (loadDataViewProgress == null) {
        break missingId;
      }

      id = R.id.loadDataView_reload;
      FrameLayout loadDataViewReload = rootView.findViewById(id);
      if (loadDataViewReload == null) {
        break missingId;
      }

      id = R.id.loadDataView_tv_hint;
      TextView loadDataViewTvHint = rootView.findViewById(id);
      if (loadDataViewTvHint == null) {
        break missingId;
      }

      id = R.id.loadDataView_tv_nodata;
      TextView loadDataViewTvNodata = rootView.findViewById(id);
      if (loadDataViewTvNodata == null) {
        break missingId;
      }

      // rootView is not cast here, so a root of any View type is accepted as long as all eight ids
      // are found beneath it.
      return new ViewLoaddataBinding(rootView, imgErrorIcon, imgNodata, loadDataViewBtnReload,
          loadDataViewNodata, loadDataViewProgress, loadDataViewReload, loadDataViewTvHint,
          loadDataViewTvNodata);
    }
    // Example: if img_error_icon and img_nodata are found and loadDataView_btn_reload is not, the
    // exception names loadDataView_btn_reload and the five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
