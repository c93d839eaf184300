/*
 * Starts the single-photo camera screen for a result and returns one file. The screen wraps itself
 * in a starter and calls setResult with the photo. The photo is stored as a serializable File
 * under RESULT_PHOTO, and the caller reads it with getResultPhoto from the intent passed to
 * onActivityResult.
 */
package com.garvaria.activities.other.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;

public final class CameraSinglePhotoActivityStarter {
  /**
   * This differs from the multi-photo camera's 2020, so results from the two screens can be told
   * apart.
   */
  public static final int REQUEST_CODE = 2021;
  
  private WeakReference<CameraSinglePhotoActivity> mActivity;
  
  public CameraSinglePhotoActivityStarter(CameraSinglePhotoActivity activity) {
    mActivity = new WeakReference<>(activity);
  }
  
  public static void startActivityForResult(Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
  }
  
  public static void startActivityForResult(Fragment fragment) {
    fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
  }
  
  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, CameraSinglePhotoActivity.class);
    return intent;
  }
  
  public void setResult(File photo) {
    CameraSinglePhotoActivity activity = mActivity.get();
    // If the screen has been collected or is finishing, no result is recorded.
    if (activity == null || activity.isFinishing()) return;
    Intent intent = new Intent();
    intent.putExtra("RESULT_PHOTO", photo);
    activity.setResult(Activity.RESULT_OK, intent);
  }
  
  /**
   * Same as above, with a result code chosen by the caller. A null photo is stored as a null extra
   * and read back as null.
   */
  public void setResult(File photo, int resultCode) {
    CameraSinglePhotoActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    Intent intent = new Intent();
    intent.putExtra("RESULT_PHOTO", photo);
    activity.setResult(resultCode, intent);
  }
  
  /**
   * Expects a non-null intent; a missing extra yields null.
   */
  public static File getResultPhoto(Intent intent) {
    return (File) intent.getSerializableExtra("RESULT_PHOTO");
  }
  
  public void onNewIntent(Intent intent) {
    CameraSinglePhotoActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    // No extras are read on launch, so only the stored intent changes.
    activity.setIntent(intent);
  }
  
  private void initIntent(Intent intent) {
  }
}
