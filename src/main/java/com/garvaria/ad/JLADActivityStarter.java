/*
 * Starts JLADActivity for a result with an Intent that carries no extras, under REQUEST_CODE 3000,
 * which callers match in onActivityResult. An instance held by the activity references it weakly.
 * On onNewIntent, the instance replaces the activity's Intent while the activity is still live. No
 * arguments are parsed.
 */
package com.garvaria.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class JLADActivityStarter {

    public static final int REQUEST_CODE = 3000;

    private WeakReference<JLADActivity> mActivity;



    public JLADActivityStarter(JLADActivity activity) {
        mActivity = new WeakReference<JLADActivity>(activity);
    }

    public static void startActivityForResult(Activity context) {
        context.startActivityForResult(getIntent(context), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment f) {
        f.startActivityForResult(getIntent(f.getContext()), REQUEST_CODE);
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, JLADActivity.class);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        JLADActivity activity = mActivity.get();
        // A destroyed or finishing activity keeps its old Intent.
        if (activity != null && !activity.isFinishing()) {
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
    }
}
