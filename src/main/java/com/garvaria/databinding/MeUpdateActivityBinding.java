/*
 * Connects the views of the me_update_activity layout to typed fields, so callers can reach them
 * without doing their own lookups. The two inflate overloads build the view tree from that layout
 * and hand its root to bind. bind can also be called on its own for a tree inflated elsewhere.
 * bind walks fourteen view IDs in a fixed order and passes every found view to the private
 * constructor, or throws if a lookup comes back null. The topBar entry is kept as a nested
 * LayoutToolbarBinding rather than as a plain view.
 */
package com.garvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Instances come only from bind after every lookup succeeded, so none of the public fields is
 * null; each is final and set once.
 */
public final class MeUpdateActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot; bind takes it as given and never looks
   * it up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout container, not a button widget; bind finds it under btn_check_update.
   */
  @NonNull
  public final LinearLayout btnCheckUpdate;

  @NonNull
  public final MaterialButton btnDownloadOrInstall;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutNewVersion;

  @NonNull
  public final ProgressBar progressCheckUpdate;

  @NonNull
  public final LinearProgressIndicator progressDownload;

  @NonNull
  public final ImageView tagCheckUpdate;

  /**
   * Nested binding for the toolbar subtree, built in bind from the view that carries the topBar
   * ID.
   */
  @NonNull
  public final LayoutToolbarBinding topBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to build one; it stores the arguments as given, with no
   * checks.
   */
  private MeUpdateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckUpdate, @NonNull MaterialButton btnDownloadOrInstall,
      @NonNull ImageView imgAppLogo, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutNewVersion, @NonNull ProgressBar progressCheckUpdate,
      @NonNull LinearProgressIndicator progressDownload, @NonNull ImageView tagCheckUpdate,
      @NonNull LayoutToolbarBinding topBar, @NonNull TextView tvAppName,
      @NonNull TextView tvDownloadText, @NonNull TextView tvNewVersionName,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnDownloadOrInstall = btnDownloadOrInstall;
    this.imgAppLogo = imgAppLogo;
    this.layoutBtn = layoutBtn;
    this.layoutNewVersion = layoutNewVersion;
    this.progressCheckUpdate = progressCheckUpdate;
    this.progressDownload = progressDownload;
    this.tagCheckUpdate = tagCheckUpdate;
    this.topBar = topBar;
    this.tvAppName = tvAppName;
    this.tvDownloadText = tvDownloadText;
    this.tvNewVersionName = tvNewVersionName;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same view bind received, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static MeUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static MeUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: the parent is given only so the inflater can build
    // layout params suited to it, and the adding is done by hand below.
    View root = inflater.inflate(R.layout.me_update_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout; a root of another type passes all the lookups
   * and then fails the cast at the constructor call with ClassCastException.
   */
  @NonNull
  public static MeUpdateActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error path. id is set before
    // every lookup, so at the break it names the view not found: if only tv_version is absent, the
    // thirteen lookups before it pass and id holds R.id.tv_version.
    missingId: {
      id = R.id.btn_check_update;
      LinearLayout btnCheckUpdate = rootView.findViewById(id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_download_or_install;
      MaterialButton btnDownloadOrInstall = rootView.findViewById(id);
      if (btnDownloadOrInstall == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = rootView.findViewById(id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_new_version;
      LinearLayout layoutNewVersion = rootView.findViewById(id);
      if (layoutNewVersion == null) {
        break missingId;
      }

      id = R.id.progress_check_update;
      ProgressBar progressCheckUpdate = rootView.findViewById(id);
      if (progressCheckUpdate == null) {
        break missingId;
      }

      id = R.id.progress_download;
      LinearProgressIndicator progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tag_check_update;
      ImageView tagCheckUpdate = rootView.findViewById(id);
      if (tagCheckUpdate == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View because it is handed to LayoutToolbarBinding.bind instead of being
      // stored.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_topBar = LayoutToolbarBinding.bind(topBar);

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      TextView tvDownloadText = rootView.findViewById(id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name;
      TextView tvNewVersionName = rootView.findViewById(id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new MeUpdateActivityBinding((LinearLayout) rootView, btnCheckUpdate,
          btnDownloadOrInstall, imgAppLogo, layoutBtn, layoutNewVersion, progressCheckUpdate,
          progressDownload, tagCheckUpdate, binding_topBar, tvAppName, tvDownloadText,
          tvNewVersionName, tvUpdateContent, tvVersion);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException at binding time, rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
