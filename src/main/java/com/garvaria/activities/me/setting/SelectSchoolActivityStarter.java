/*
 * Starts the school picker for a result, passing a grade and a flag saying whether the step can be
 * skipped. The grade travels as a parcelable extra and the flag as a boolean. The picker's starter
 * reads both from the launch intent on construction and again on each onNewIntent. The getters
 * return the values read last.
 */
package com.garvaria.activities.me.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.DictGradeBean;

import java.lang.ref.WeakReference;

public final class SelectSchoolActivityStarter {
  /**
   * The caller matches this against the request code in onActivityResult.
   */
  public static final int REQUEST_CODE = 1011;
  
  private WeakReference<SelectSchoolActivity> mActivity;
  
  /**
   * This is null when the intent carried no grade, and canIgnore defaults to false.
   */
  private DictGradeBean grade;
  private boolean canIgnore;
  
  public SelectSchoolActivityStarter(SelectSchoolActivity activity) {
    mActivity = new WeakReference<>(activity);
    // Reads the extras at once, so getGrade and isCanIgnore work right after construction.
    initIntent(activity.getIntent());
  }
  
  public static void startActivityForResult(Activity activity, DictGradeBean grade, boolean canIgnore) {
    activity.startActivityForResult(getIntent(activity, grade, canIgnore), REQUEST_CODE);
  }
  
  public static void startActivityForResult(Fragment fragment, DictGradeBean grade, boolean canIgnore) {
    fragment.startActivityForResult(getIntent(fragment.getContext(), grade, canIgnore), REQUEST_CODE);
  }
  
  public static Intent getIntent(Context context, DictGradeBean grade, boolean canIgnore) {
    Intent intent = new Intent(context, SelectSchoolActivity.class);
    intent.putExtra("ARG_GRADE", grade);
    intent.putExtra("ARG_CAN_IGNORE", canIgnore);
    return intent;
  }
  
  public void onNewIntent(Intent intent) {
    SelectSchoolActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    
    // Refreshes the fields before replacing the intent, so both describe the same launch.
    initIntent(intent);
    
    activity.setIntent(intent);
  }
  
  private void initIntent(Intent intent) {
    grade = intent.getParcelableExtra("ARG_GRADE");
    canIgnore = intent.getBooleanExtra("ARG_CAN_IGNORE", false);
  }
  
  public DictGradeBean getGrade() {
    return grade;
  }
  
  public boolean isCanIgnore() {
    return canIgnore;
  }
}
