/*
 * Wraps the main_page_c_page_a_fragment layout: a LinearLayout root with five TextView buttons, a
 * RecyclerView, a SmartRefreshLayout and a LoadDataView. Creation always ends in bind, whether the
 * caller inflates through one of the inflate overloads or passes an existing tree. bind finds all
 * eight children in a fixed order and builds the instance only when every one exists. The fields
 * are final, so each new view tree needs a new binding.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvaria.view.LoadDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainPageCPageAFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHbb;

  @NonNull
  public final TextView btnJc;

  @NonNull
  public final TextView btnScb;

  @NonNull
  public final TextView btnZt;

  @NonNull
  public final TextView btnZw;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LoadDataView viewLoad;

  private MainPageCPageAFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHbb,
      @NonNull TextView btnJc, @NonNull TextView btnScb, @NonNull TextView btnZt,
      @NonNull TextView btnZw, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LoadDataView viewLoad) {
    this.rootView = rootView;
    this.btnHbb = btnHbb;
    this.btnJc = btnJc;
    this.btnScb = btnScb;
    this.btnZt = btnZt;
    this.btnZw = btnZw;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageCPageAFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout params until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageCPageAFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_page_c_page_a_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null; the root is added
      // as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageCPageAFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btn_hbb, btn_jc, btn_scb, btn_zt, btn_zw, recycler,
    // smartRefresh, view_load. If both btn_jc and view_load were missing, only btn_jc would be
    // reported, because the first null breaks out with id still holding its ID.
    missingId: {
      id = R.id.btn_hbb;
      TextView btnHbb = (TextView) rootView.findViewById(id);
      if (btnHbb == null) {
        break missingId;
      }

      id = R.id.btn_jc;
      TextView btnJc = (TextView) rootView.findViewById(id);
      if (btnJc == null) {
        break missingId;
      }

      id = R.id.btn_scb;
      TextView btnScb = (TextView) rootView.findViewById(id);
      if (btnScb == null) {
        break missingId;
      }

      id = R.id.btn_zt;
      TextView btnZt = (TextView) rootView.findViewById(id);
      if (btnZt == null) {
        break missingId;
      }

      id = R.id.btn_zw;
      TextView btnZw = (TextView) rootView.findViewById(id);
      if (btnZw == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById searches the root and its descendants. A view with a matching ID but of
      // another type fails this cast with ClassCastException instead of reaching the missing-view
      // error.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = (LoadDataView) rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      return new MainPageCPageAFragmentBinding((LinearLayout) rootView, btnHbb, btnJc, btnScb,
          btnZt, btnZw, recycler, smartRefresh, viewLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
