/*
 * Opens the image viewer with a list of image addresses and the one to show first. getIntent
 * stores the list as a string array list extra and the first address as a string extra. The
 * viewer's starter reads them back on construction and on each onNewIntent, and the viewer reads
 * them through the getters.
 */
package com.garvaria.activities.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ShowImageActivityStarter {
  private WeakReference<ShowImageActivity> mActivity;
  
  /**
   * Both fields are null when the matching extra is missing, for instance when a caller passes
   * null to getIntent.
   */
  private ArrayList<String> images;
  private String firstShowUrl;
  
  public ShowImageActivityStarter(ShowImageActivity activity) {
    mActivity = new WeakReference<>(activity);
    
    // Reading the extras here makes the getters usable as soon as the starter exists.
    initIntent(activity.getIntent());
  }
  
  public static void startActivity(Activity activity, ArrayList<String> images, String firstShowUrl) {
    activity.startActivity(getIntent(activity, images, firstShowUrl));
  }
  
  public static void startActivity(Fragment fragment, ArrayList<String> images, String firstShowUrl) {
    fragment.startActivity(getIntent(fragment.getContext(), images, firstShowUrl));
  }
  
  public static Intent getIntent(Context context, ArrayList<String> images, String firstShowUrl) {
    Intent intent = new Intent(context, ShowImageActivity.class);
    intent.putStringArrayListExtra("ARG_IMAGES", images);
    intent.putExtra("ARG_FIRST_SHOW_URL", firstShowUrl);
    return intent;
  }
  
  public void onNewIntent(Intent intent) {
    ShowImageActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    
    // Reads the new values first, so the getters match the intent that is stored next.
    initIntent(intent);
    
    activity.setIntent(intent);
    
  }
  
  private void initIntent(Intent intent) {
    images = intent.getStringArrayListExtra("ARG_IMAGES");
    firstShowUrl = intent.getStringExtra("ARG_FIRST_SHOW_URL");
  }
  
  public ArrayList<String> getImages() {
    return images;
  }
  
  public String getFirstShowUrl() {
    return firstShowUrl;
  }
}
