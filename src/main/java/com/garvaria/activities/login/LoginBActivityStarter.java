/*
 * Builds the launch Intent for LoginBActivity and gives the running activity typed access to its
 * two boolean flags. The shape matches LoginActivityStarter and it uses the same extra keys.
 * Static methods build and start the Intent. An instance made by the activity reads the flags once
 * at construction and again when a new Intent arrives.
 */
package com.garvaria.activities.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class LoginBActivityStarter {

    /**
     * Weak reference; instance methods check for null and isFinishing before using it.
     */
    private WeakReference<LoginBActivity> mActivity;

    private boolean canIgnore;
    private boolean toMain;

    public LoginBActivityStarter(LoginBActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, boolean canIgnore, boolean toMain) {
        activity.startActivity(getIntent(activity, canIgnore, toMain));
    }

    public static void startActivity(Fragment fragment, boolean canIgnore, boolean toMain) {
        fragment.startActivity(getIntent(fragment.getContext(), canIgnore, toMain));
    }

    public static Intent getIntent(Context context, boolean canIgnore, boolean toMain) {
        Intent intent = new Intent(context, LoginBActivity.class);
        intent.putExtra("ARG_CAN_IGNORE", canIgnore);
        intent.putExtra("ARG_TO_MAIN", toMain);
        return intent;
    }

    /**
     * The new Intent is applied only if the activity is still alive and not finishing, updating
     * both the fields and the activity's stored Intent.
     */
    public void onNewIntent(Intent intent) {
        LoginBActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * Defaults to false for each flag when its extra is missing.
     */
    private void initIntent(Intent intent) {
        canIgnore = intent.getBooleanExtra("ARG_CAN_IGNORE", false);
        toMain = intent.getBooleanExtra("ARG_TO_MAIN", false);
    }

    public boolean isCanIgnore() {
        return canIgnore;
    }

    public boolean isToMain() {
        return toMain;
    }
}
