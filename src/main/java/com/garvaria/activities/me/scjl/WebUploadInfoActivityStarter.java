/*
 * Sends an id, a type and a title to WebUploadInfoActivity in the extras "ARG_ID", "ARG_TYPE" and
 * "ARG_TITLE". The static methods build or launch the intent for an activity or an attached
 * fragment. The activity constructs an instance with itself to read the three strings, and calls
 * onNewIntent for a later intent, which refreshes all three fields and then makes that intent the
 * activity's current one.
 */
package com.garvaria.activities.me.scjl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class WebUploadInfoActivityStarter {
  /**
   * Held weakly so that an activity which is no longer shown can still be collected.
   */
  private WeakReference<WebUploadInfoActivity> mActivity;

  private String id;

  private String type;

  private String title;

  public WebUploadInfoActivityStarter(WebUploadInfoActivity activity) {
    mActivity = new WeakReference<>(activity);
    initIntent(activity.getIntent());
  }

  public static void startActivity(Activity activity, String id, String type, String title) {
    activity.startActivity(getIntent(activity, id, type, title));
  }

  public static void startActivity(Fragment fragment, String id, String type, String title) {
    fragment.startActivity(getIntent(fragment.getContext(), id, type, title));
  }

  public static Intent getIntent(Context context, String id, String type, String title) {
    Intent intent = new Intent(context, WebUploadInfoActivity.class);
    intent.putExtra("ARG_ID", id);
    intent.putExtra("ARG_TYPE", type);
    intent.putExtra("ARG_TITLE", title);
    return intent;
  }

  public void onNewIntent(Intent intent) {
    WebUploadInfoActivity activity = mActivity.get();
    // Nothing is updated if the activity has been released or is finishing.
    if (activity == null || activity.isFinishing()) return;

    initIntent(intent);

    activity.setIntent(intent);
  }

  /**
   * All three fields are replaced together, so an extra missing from a new intent becomes null
   * instead of keeping its old value.
   */
  private void initIntent(Intent intent) {
    id = intent.getStringExtra("ARG_ID");
    type = intent.getStringExtra("ARG_TYPE");
    title = intent.getStringExtra("ARG_TITLE");
  }

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }
}
