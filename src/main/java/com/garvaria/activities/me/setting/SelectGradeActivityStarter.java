/*
 * Starts the grade picker with three flags and exposes them to the picker. getIntent writes the
 * flags as boolean extras. The picker builds a starter around itself, which reads the flags at
 * once from the launch intent. When the activity is reused, the picker calls onNewIntent so that
 * the flags are read again from the new intent. The getters return whatever intent was read last.
 */
package com.garvaria.activities.me.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SelectGradeActivityStarter {
  private WeakReference<SelectGradeActivity> mActivity;
  
  /**
   * These fields mirror the extras, and a missing extra reads as false.
   */
  private boolean canIgnore;
  private boolean nextToSelectSchool;
  private boolean toMain;
  
  public SelectGradeActivityStarter(SelectGradeActivity activity) {
    mActivity = new WeakReference<>(activity);
    // Reads the flags at once so that the getters are valid right after construction, which
    // requires the activity to already have its intent.
    initIntent(activity.getIntent());
  }
  
  public static void startActivity(Activity activity, boolean canIgnore, boolean toMain, boolean nextToSelectSchool) {
    activity.startActivity(getIntent(activity, canIgnore, toMain, nextToSelectSchool));
  }
  
  public static void startActivity(Fragment fragment, boolean canIgnore, boolean toMain, boolean nextToSelectSchool) {
    fragment.startActivity(getIntent(fragment.getContext(), canIgnore, toMain, nextToSelectSchool));
  }
  
  public static Intent getIntent(Context context, boolean canIgnore, boolean toMain, boolean nextToSelectSchool) {
    Intent intent = new Intent(context, SelectGradeActivity.class);
    intent.putExtra("ARG_CAN_IGNORE", canIgnore);
    intent.putExtra("ARG_TO_MAIN", toMain);
    intent.putExtra("ARG_NEXT_TO_SELECT_SCHOOL", nextToSelectSchool);
    return intent;
  }
  
  public void onNewIntent(Intent intent) {
    SelectGradeActivity activity = mActivity.get();
    // Does nothing if the picker has been collected or is finishing, so the old flags stay in
    // place.
    if (activity == null || activity.isFinishing()) return;
    
    // Reads the new flags before storing the intent, so the getters and activity.getIntent()
    // describe the same launch afterwards.
    initIntent(intent);
    activity.setIntent(intent);
  }
  
  private void initIntent(Intent intent) {
    canIgnore = intent.getBooleanExtra("ARG_CAN_IGNORE", false);
    toMain = intent.getBooleanExtra("ARG_TO_MAIN", false);
    nextToSelectSchool = intent.getBooleanExtra("ARG_NEXT_TO_SELECT_SCHOOL", false);
  }
  
  public boolean isCanIgnore() {
    return canIgnore;
  }
  
  public boolean isToMain() {
    return toMain;
  }
  
  public boolean isNextToSelectSchool() {
    return nextToSelectSchool;
  }
}
