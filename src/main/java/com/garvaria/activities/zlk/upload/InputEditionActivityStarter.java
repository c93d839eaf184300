/*
 * Launches InputEditionActivity for a result with no extras and lets that activity return an
 * edition name as a String extra under RESULT_EDITION_NAME. The activity creates an instance that
 * holds it weakly; setResult fills a result intent, and getResultEditionName reads it back in the
 * caller's onActivityResult. Every instance method returns quietly if the activity has been
 * collected or is finishing.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * @see InputEditionActivity
 */
public final class InputEditionActivityStarter {

    public static final int REQUEST_CODE = 2012;

    public static void startActivityForResult(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment) {
        fragment.startActivityForResult(getIntent(fragment.getContext()), REQUEST_CODE);
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, InputEditionActivity.class);
        return intent;
    }

    private WeakReference<InputEditionActivity> mActivity;

    public InputEditionActivityStarter(InputEditionActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * Must run before the activity calls finish(): once isFinishing is true this returns without
     * setting anything, and the caller gets whatever result was set earlier.
     */
    public void setResult(String editionName) {
        final InputEditionActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_EDITION_NAME", editionName);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Same as above, but the caller picks the code, for example RESULT_CANCELED with a name still
     * attached.
     */
    public void setResult(String editionName, int resultCode) {
        final InputEditionActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_EDITION_NAME", editionName);
        activity.setResult(resultCode, intent);
    }

    /**
     * Returns null if the reply carried no name, for example when the user backed out without a
     * result being set.
     */
    public static String getResultEditionName(Intent intent) {
        return intent.getStringExtra("RESULT_EDITION_NAME");
    }

    /**
     * Only replaces the activity's intent; there are no launch extras to reload.
     */
    public void onNewIntent(Intent intent) {
        final InputEditionActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {

    }
}
