/*
 * Puts a String code into the "ARG_CODE" extra of an Intent for XZSJXXActivity and reads it back.
 * The activity constructs an instance that reads its starting Intent. onNewIntent reads each newly
 * delivered Intent again, so getCode reflects the latest launch.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class XZSJXXActivityStarter {

    /**
     * A weak reference, so this helper never keeps a destroyed activity alive.
     */
    private WeakReference<XZSJXXActivity> mActivity;

    private String code;


    public XZSJXXActivityStarter(XZSJXXActivity activity) {
        mActivity = new WeakReference<XZSJXXActivity>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity context, String code) {
        context.startActivity(getIntent(context, code));
    }

    public static void startActivity(Fragment f, String code) {
        f.startActivity(getIntent(f.getContext(), code));
    }

    public static Intent getIntent(Context context, String code) {
        Intent intent = new Intent(context, XZSJXXActivity.class);
        intent.putExtra("ARG_CODE", code);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        XZSJXXActivity activity = mActivity.get();
        // Once the activity is gone or finishing, the update is skipped and code keeps its earlier
        // value.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        // An absent extra yields null.
        code = (String) intent.getStringExtra("ARG_CODE");
    }

    public String getCode() {
        return code;
    }
}
