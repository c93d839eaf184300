/*
 * Builds the Intent that opens HYCZActivity and launches it for a result with REQUEST_CODE 1005,
 * from either an Activity or a Fragment. The launch carries no extras. An instance holds a weak
 * reference to a running HYCZActivity, and its onNewIntent only replaces that activity's Intent
 * while the activity is alive.
 */
package com.garvaria.activities.me.hycz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class HYCZActivityStarter {
  /**
   * Weak so this helper does not keep the activity in memory; get() returns null once the activity
   * has been collected.
   */
  private WeakReference<HYCZActivity> mActivity;

  public static final int REQUEST_CODE = 1005;

  public HYCZActivityStarter(HYCZActivity activity) {
    this.mActivity = new WeakReference<HYCZActivity>(activity);
  }

  public static void startActivityForResult(@NonNull Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
  }

  public static void startActivityForResult(@NonNull Fragment fragment) {
    fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
  }

  public static Intent getIntent(@NonNull Context context) {
    Intent intent = new Intent(context, HYCZActivity.class);
    return intent;
  }

  public void onNewIntent(@NonNull Intent intent) {
    HYCZActivity activity = mActivity.get();
    // A late Intent is dropped rather than set on an activity that is gone or closing.
    if (activity == null || activity.isFinishing()) return;
    activity.setIntent(intent);
  }

  private void initIntent(@NonNull Intent intent) {
  }
}
