/*
 * Carries a nickname string to InputNickNameActivity under the "ARG_NICK_NAME" extra and reads it
 * back there. Callers use the static startActivity overloads or getIntent. The activity builds an
 * instance with itself, which reads the launch Intent immediately, and forwards later intents
 * through onNewIntent, so getNickName follows the newest one.
 */
package com.garvaria.activities.me.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class InputNickNameActivityStarter {
  private WeakReference<InputNickNameActivity> mActivity;

  private String nickName;

  public InputNickNameActivityStarter(InputNickNameActivity activity) {
    this.mActivity = new WeakReference<InputNickNameActivity>(activity);
    // getNickName holds the launch value from here on, so the activity's Intent must already be
    // set.
    initIntent(activity.getIntent());
  }

  public static void startActivity(@NonNull Activity activity, String nickName) {
    activity.startActivity(getIntent(activity, nickName));
  }

  public static void startActivity(@NonNull Fragment fragment, String nickName) {
    fragment.startActivity(getIntent(fragment.getContext(), nickName));
  }

  public static Intent getIntent(@NonNull Context context, String nickName) {
    Intent intent = new Intent(context, InputNickNameActivity.class);
    // The key string must match initIntent; a null nickname travels as a null extra.
    intent.putExtra("ARG_NICK_NAME", nickName);
    return intent;
  }

  public void onNewIntent(@NonNull Intent intent) {
    InputNickNameActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    // The field is updated before setIntent, so both views of the Intent agree.
    initIntent(intent);
    activity.setIntent(intent);
  }

  private void initIntent(@NonNull Intent intent) {
    // null when the extra is absent or was put as null.
    this.nickName = intent.getStringExtra("ARG_NICK_NAME");
  }

  public String getNickName() {
    return nickName;
  }
}
