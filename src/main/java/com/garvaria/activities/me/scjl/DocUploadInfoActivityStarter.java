/*
 * Passes an id and a type string to DocUploadInfoActivity in the extras "ARG_ID" and "ARG_TYPE".
 * Callers use the static methods to build or start the intent. The activity constructs an instance
 * with itself, which reads both values from its current intent, and routes later intents through
 * onNewIntent so the fields and the activity's intent stay in step.
 */
package com.garvaria.activities.me.scjl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class DocUploadInfoActivityStarter {
  private WeakReference<DocUploadInfoActivity> mActivity;

  private String id;

  private String type;

  public DocUploadInfoActivityStarter(DocUploadInfoActivity activity) {
    mActivity = new WeakReference<>(activity);
    initIntent(activity.getIntent());
  }

  public static void startActivity(Activity activity, String id, String type) {
    activity.startActivity(getIntent(activity, id, type));
  }

  public static void startActivity(Fragment fragment, String id, String type) {
    // getContext() is null for a detached fragment, so the intent cannot be built before the
    // fragment is attached.
    fragment.startActivity(getIntent(fragment.getContext(), id, type));
  }

  public static Intent getIntent(Context context, String id, String type) {
    Intent intent = new Intent(context, DocUploadInfoActivity.class);
    intent.putExtra("ARG_ID", id);
    intent.putExtra("ARG_TYPE", type);
    return intent;
  }

  public void onNewIntent(Intent intent) {
    DocUploadInfoActivity activity = mActivity.get();
    // Leaves the fields and the activity's intent unchanged when the activity is gone or
    // finishing.
    if (activity == null || activity.isFinishing()) return;

    initIntent(intent);

    activity.setIntent(intent);
  }

  /**
   * Each missing extra becomes null, and a previous value is overwritten rather than kept.
   */
  private void initIntent(Intent intent) {
    id = intent.getStringExtra("ARG_ID");
    type = intent.getStringExtra("ARG_TYPE");
  }

  public String getId() {
    return id;
  }

  public String getType() {
    return type;
  }
}
