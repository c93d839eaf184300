/*
 * Carries a UserAddressBean to InputAddressActivity under the "ARG_ADDRESS" extra and reads it
 * back on the receiving side. Callers start the screen with the static startActivity overloads or
 * getIntent. The activity builds an instance with itself, which parses the launch Intent at once,
 * and calls onNewIntent when a new Intent arrives, so getAddress always reflects the most recent
 * one.
 */
package com.garvaria.activities.me.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garvaria.data.db.entities.UserAddressBean;

import java.lang.ref.WeakReference;

public final class InputAddressActivityStarter {
  /**
   * Weak so the helper never keeps the activity alive; onNewIntent checks it before each use.
   */
  private WeakReference<InputAddressActivity> mActivity;

  private UserAddressBean address;

  public InputAddressActivityStarter(InputAddressActivity activity) {
    this.mActivity = new WeakReference<InputAddressActivity>(activity);
    // Parsing here means getAddress is valid right after construction, but the activity must
    // already hold its launch Intent.
    initIntent(activity.getIntent());
  }

  public static void startActivity(@NonNull Activity activity, UserAddressBean address) {
    activity.startActivity(getIntent(activity, address));
  }

  public static void startActivity(@NonNull Fragment fragment, UserAddressBean address) {
    fragment.startActivity(getIntent(fragment.getContext(), address));
  }

  public static Intent getIntent(@NonNull Context context, UserAddressBean address) {
    Intent intent = new Intent(context, InputAddressActivity.class);
    // The key must match the one initIntent reads with getParcelableExtra; a null address is
    // stored and read back as null.
    intent.putExtra("ARG_ADDRESS", address);
    return intent;
  }

  public void onNewIntent(@NonNull Intent intent) {
    InputAddressActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    // Extras are parsed before setIntent, so getAddress and activity.getIntent() describe the same
    // Intent.
    initIntent(intent);
    activity.setIntent(intent);
  }

  private void initIntent(@NonNull Intent intent) {
    this.address = intent.getParcelableExtra("ARG_ADDRESS");
  }

  public UserAddressBean getAddress() {
    return address;
  }
}
