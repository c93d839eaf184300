/*
 * Carries a CodeName grade to PZBBActivity in the extra "ARG_GRADE". The static methods build and
 * launch the intent. The activity creates an instance with itself to read the grade back, and
 * passes later intents to onNewIntent, which rereads the grade and sets that intent as the
 * activity's current one.
 */
package com.garvaria.activities.me.pzbb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.bean.CodeName;

import java.lang.ref.WeakReference;

public final class PZBBActivityStarter {
  /**
   * A weak reference, so the starter does not keep a destroyed activity alive.
   */
  private WeakReference<PZBBActivity> mActivity;

  private CodeName grade;

  public PZBBActivityStarter(PZBBActivity activity) {
    mActivity = new WeakReference<>(activity);
    initIntent(activity.getIntent());
  }

  public static void startActivity(Activity activity, CodeName grade) {
    activity.startActivity(getIntent(activity, grade));
  }

  public static void startActivity(Fragment fragment, CodeName grade) {
    // Call this only while the fragment is attached, because the intent needs a non-null context.
    fragment.startActivity(getIntent(fragment.getContext(), grade));
  }

  public static Intent getIntent(Context context, CodeName grade) {
    Intent intent = new Intent(context, PZBBActivity.class);
    intent.putExtra("ARG_GRADE", grade);
    return intent;
  }

  public void onNewIntent(Intent intent) {
    PZBBActivity activity = mActivity.get();
    // Ignores the intent if the activity has been collected or is closing.
    if (activity == null || activity.isFinishing()) return;

    initIntent(intent);

    activity.setIntent(intent);
  }

  private void initIntent(Intent intent) {
    // Returns null when the extra is absent.
    grade = intent.getParcelableExtra("ARG_GRADE");
  }

  public CodeName getGrade() {
    return grade;
  }
}
