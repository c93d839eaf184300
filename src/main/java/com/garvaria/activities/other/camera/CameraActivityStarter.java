/*
 * Starts the camera screen for a result and carries a list of photo files back. The camera screen
 * wraps itself in a starter and calls setResult with the files. They are stored as a serializable
 * extra under RESULT_PHOTO_LIST, and the caller casts them back with getResultPhotoList. The
 * launch intent has no extras, so onNewIntent only swaps the stored intent.
 */
package com.garvaria.activities.other.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class CameraActivityStarter {
  /**
   * This differs from the single-photo request code 2021, so a caller that starts both screens can
   * tell the two results apart.
   */
  public static final int REQUEST_CODE = 2020;
  
  private WeakReference<CameraActivity> mActivity;
  
  public CameraActivityStarter(CameraActivity activity) {
    mActivity = new WeakReference<>(activity);
  }
  
  public static void startActivityForResult(Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
  }
  
  public static void startActivityForResult(Fragment fragment) {
    fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
  }
  
  public static Intent getIntent(Context context) {
    Intent intent = new Intent(context, CameraActivity.class);
    return intent;
  }
  
  public void setResult(ArrayList<File> photoList) {
    CameraActivity activity = mActivity.get();
    // If the screen has been collected or is finishing, no result is set.
    if (activity == null || activity.isFinishing()) return;
    Intent intent = new Intent();
    // ArrayList and File are both Serializable, so the list goes through putExtra(String,
    // Serializable).
    intent.putExtra("RESULT_PHOTO_LIST", photoList);
    activity.setResult(Activity.RESULT_OK, intent);
  }
  
  /**
   * Lets the caller choose the result code instead of RESULT_OK.
   */
  public void setResult(ArrayList<File> photoList, int resultCode) {
    CameraActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    Intent intent = new Intent();
    intent.putExtra("RESULT_PHOTO_LIST", photoList);
    activity.setResult(resultCode, intent);
  }
  
  /**
   * The cast is unchecked because the serialized extra carries no element type. The method returns
   * null if the extra is absent and expects a non-null intent.
   */
  @SuppressWarnings("unchecked")
  public static ArrayList<File> getResultPhotoList(Intent intent) {
    return (ArrayList<File>) intent.getSerializableExtra("RESULT_PHOTO_LIST");
  }
  
  public void onNewIntent(Intent intent) {
    CameraActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    activity.setIntent(intent);
  }
  
  private void initIntent(Intent intent) {
  }
}
