/*
 * Opens QRDHActivity for a result with REQUEST_CODE 2030, passing a DHSCItem under "ARG_BEAN" and
 * an int under "ARG_KYJB". Callers use the static overloads for an Activity or a Fragment, or
 * getIntent directly. Inside the screen, an instance built with the activity reads both extras
 * immediately, and onNewIntent re-reads them before replacing the activity's Intent, so getBean
 * and getKyjb match the newest Intent.
 */
package com.garvaria.activities.me.jfsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.DHSCItem;

import java.lang.ref.WeakReference;

public final class QRDHActivityStarter {
  /**
   * Weak so the helper never outlives the activity it serves.
   */
  private WeakReference<QRDHActivity> mActivity;

  private DHSCItem bean;

  private int kyjb;

  /**
   * The caller's onActivityResult compares against this value to recognise the reply from
   * QRDHActivity.
   */
  public static final int REQUEST_CODE = 2030;

  public QRDHActivityStarter(QRDHActivity activity) {
    this.mActivity = new WeakReference<QRDHActivity>(activity);
    initIntent(activity.getIntent());
  }

  public static void startActivityForResult(@NonNull Activity activity, DHSCItem bean, int kyjb) {
    activity.startActivityForResult(getIntent(activity, bean, kyjb), REQUEST_CODE);
  }

  public static void startActivityForResult(@NonNull Fragment fragment, DHSCItem bean, int kyjb) {
    fragment.startActivityForResult(getIntent(fragment.getContext(), bean, kyjb), REQUEST_CODE);
  }

  public static Intent getIntent(@NonNull Context context, DHSCItem bean, int kyjb) {
    Intent intent = new Intent(context, QRDHActivity.class);
    intent.putExtra("ARG_BEAN", bean);
    // Keys here must match initIntent exactly, or the receiver sees null and 0.
    intent.putExtra("ARG_KYJB", kyjb);
    return intent;
  }

  public void onNewIntent(@NonNull Intent intent) {
    QRDHActivity activity = mActivity.get();
    if (activity == null || activity.isFinishing()) return;
    // Both fields are refreshed before setIntent so the getters and the activity agree.
    initIntent(intent);
    activity.setIntent(intent);
  }

  private void initIntent(@NonNull Intent intent) {
    this.bean = intent.getParcelableExtra("ARG_BEAN");
    // A missing extra yields 0, so 0 cannot be told apart from an absent value.
    this.kyjb = intent.getIntExtra("ARG_KYJB", 0);
  }

  public DHSCItem getBean() {
    return bean;
  }

  public int getKyjb() {
    return kyjb;
  }
}
