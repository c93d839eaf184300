/*
 * Launches YKYLActivity with a string id as an extra, and reads that id back inside the activity.
 * Callers use the static startActivity or getIntent methods. The activity builds one instance from
 * its launching intent and forwards onNewIntent to it, so getId follows the latest intent. The
 * activity is held only weakly, so this object does not keep it alive.
 */
package com.garvaria.activities.xx.ykyl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class YKYLActivityStarter {
    private String id;

    private WeakReference<YKYLActivity> mActivity;

    public YKYLActivityStarter(YKYLActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String id) {
        activity.startActivity(getIntent(activity, id));
    }

    /**
     * The fragment must be attached, because getContext supplies the package for the explicit
     * intent.
     */
    public static void startActivity(Fragment fragment, String id) {
        fragment.startActivity(getIntent(fragment.getContext(), id));
    }

    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, YKYLActivity.class);

        intent.putExtra("ARG_ID", id);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        YKYLActivity activity = this.mActivity.get();

        // Skips the update once the activity is collected or finishing, so a late intent changes
        // neither id nor the activity's intent.
        if (activity != null && !activity.isFinishing()) {
            this.initIntent(intent);

            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        id = intent.getStringExtra("ARG_ID");
    }

    public String getId() {
        return id;
    }
}
