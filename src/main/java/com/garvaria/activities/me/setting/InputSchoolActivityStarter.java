/*
 * Launches the school input screen for a result. Callers in an activity or a fragment both build
 * the intent through getIntent and send it with REQUEST_CODE. The screen wraps itself in an
 * instance of the starter and forwards onNewIntent to it, which lets a reused screen replace its
 * current intent.
 */
package com.garvaria.activities.me.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class InputSchoolActivityStarter {
  /**
   * Callers compare this with the request code passed to onActivityResult to pick out this
   * screen's result.
   */
  public static final int REQUEST_CODE = 2011;
  
  /**
   * The reference is weak, so the starter does not keep a destroyed screen alive, and get() may
   * return null.
   */
  private WeakReference<InputSchoolActivity> mActivity;
  
  public InputSchoolActivityStarter(InputSchoolActivity activity) {
    mActivity = new WeakReference<>(activity);
  }
  
  public static void startActivityForResult(Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
  }
  
  public static void startActivityForResult(Fragment fragment) {
    fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
  }
  
  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, InputSchoolActivity.class);
    return intent;
  }
  
  public void onNewIntent(Intent intent) {
    InputSchoolActivity activity = mActivity.get();
    // Skips the update when the screen has been collected or is closing.
    if (activity == null || activity.isFinishing()) return;
    activity.setIntent(intent);
  }
  
  private void initIntent(Intent intent) {
  }
}
