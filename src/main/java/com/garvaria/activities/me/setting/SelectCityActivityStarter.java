/*
 * Starts the city picker for a result and carries the chosen city back to the caller. The picker
 * wraps itself in a starter and calls setResult with a DictCityBean, which is stored under the
 * RESULT_CITY extra. The caller reads it back with getResultCity from the intent given to
 * onActivityResult. Both sides depend on the same key string.
 */
package com.garvaria.activities.me.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.DictCityBean;

import java.lang.ref.WeakReference;

public final class SelectCityActivityStarter {
  /**
   * The caller matches this against the request code in onActivityResult.
   */
  public static final int REQUEST_CODE = 1007;
  
  private WeakReference<SelectCityActivity> mActivity;
  
  public SelectCityActivityStarter(SelectCityActivity activity) {
    mActivity = new WeakReference<>(activity);
  }
  
  public static void startActivityForResult(Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
  }
  
  public static void startActivityForResult(Fragment fragment) {
    fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
  }
  
  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, SelectCityActivity.class);
    return intent;
  }
  
  /**
   * Reports success with RESULT_OK. If the picker has been collected or is finishing, nothing is
   * set.
   */
  public void setResult(DictCityBean city) {
    SelectCityActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    Intent intent = new Intent();
    intent.putExtra("RESULT_CITY", city);
    activity.setResult(Activity.RESULT_OK, intent);
  }
  
  /**
   * Same as above, but the caller picks the result code, for example RESULT_CANCELED with a null
   * city.
   */
  public void setResult(DictCityBean city, int resultCode) {
    SelectCityActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    Intent intent = new Intent();
    intent.putExtra("RESULT_CITY", city);
    activity.setResult(resultCode, intent);
  }
  
  /**
   * Expects a non-null intent; a missing extra reads as null.
   */
  public static DictCityBean getResultCity(Intent intent) {
    return intent.getParcelableExtra("RESULT_CITY");
  }
  
  public void onNewIntent(Intent intent) {
    SelectCityActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    // The launch intent carries no extras, so only the stored intent changes here.
    activity.setIntent(intent);
  }
  
  private void initIntent(Intent intent) {
  }
}
