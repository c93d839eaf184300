/*
 * Opens ZLXQActivity for a result, passing title, typeId and libId as extras, and carries a star
 * flag, typeId and libId back to the caller. The launcher calls a static startActivityForResult,
 * which always uses REQUEST_CODE. The opened activity builds an instance from its intent, reads
 * the three values through the getters and reports back with setResult. The caller then decodes
 * the returned data with the static getResult methods. The activity is held only weakly, and every
 * instance method does nothing once it is gone or finishing.
 */
package com.garvaria.activities.zlk.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * StartActivity Util
 */
public final class ZLXQActivityStarter {
    private String title;
    private String typeId;
    private String libId;

    private WeakReference<ZLXQActivity> mActivity;

    /**
     * The caller's onActivityResult should compare the request code with this value to tell this
     * screen's result apart from others.
     */
    public static final int REQUEST_CODE = 2040;

    public ZLXQActivityStarter(ZLXQActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivityForResult(Activity activity, String title, String typeId, String libId) {
        activity.startActivityForResult(getIntent(activity, title, typeId, libId),REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, String title, String typeId, String libId) {
        // With this overload the fragment's own onActivityResult receives the result; the fragment
        // must be attached so getContext is non-null.
        fragment.startActivityForResult(getIntent(fragment.getContext(), title, typeId, libId), REQUEST_CODE);
    }

    public static Intent getIntent(Context context, String title, String typeId, String libId) {
        Intent intent = new Intent(context, ZLXQActivity.class);

        intent.putExtra("ARG_TITLE", title);
        intent.putExtra("ARG_TYPE_ID", typeId);
        intent.putExtra("ARG_LIB_ID", libId);

        return intent;
    }

    /**
     * Writes the RESULT_ keys that getResultStar, getResultTypeId and getResultLibId read, and
     * marks the result RESULT_OK.
     */
    public void setResult(boolean star, String typeId, String libId) {
        ZLXQActivity activity = this.mActivity.get();

        if (activity != null && !activity.isFinishing()) {
            Intent data = new Intent();

            data.putExtra("RESULT_STAR", star);
            data.putExtra("RESULT_TYPE_ID", typeId);
            data.putExtra("RESULT_LIB_ID", libId);

            activity.setResult(Activity.RESULT_OK,data);
        }
    }
    /**
     * Same extras as the other overload, but requestCode is passed to Activity.setResult as the
     * result code, so the caller sees that number instead of RESULT_OK.
     */
    public void setResult(boolean star, String typeId, String libId,int requestCode) {
        ZLXQActivity activity = this.mActivity.get();

        if (activity != null && !activity.isFinishing()) {
            Intent data = new Intent();

            data.putExtra("RESULT_STAR", star);
            data.putExtra("RESULT_TYPE_ID", typeId);
            data.putExtra("RESULT_LIB_ID", libId);

            activity.setResult(requestCode,data);
        }
    }

    public static boolean getResultStar(Intent data){
        // Gives false when the activity set no result data with this key.
        return data.getBooleanExtra("RESULT_STAR",false);
    }
    public static String getResultTypeId(Intent data){
        return data.getStringExtra("RESULT_TYPE_ID");
    }
    public static String getResultLibId(Intent data){
        return data.getStringExtra("RESULT_LIB_ID");
    }

    public void onNewIntent(Intent intent) {
        ZLXQActivity activity = this.mActivity.get();

        if (activity != null && !activity.isFinishing()) {
            // Re-reads all three extras before replacing the activity's intent, so the getters and
            // getIntent agree.
            this.initIntent(intent);

            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        title = intent.getStringExtra("ARG_TITLE");
        typeId = intent.getStringExtra("ARG_TYPE_ID");
        libId = intent.getStringExtra("ARG_LIB_ID");
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getLibId() {
        return libId;
    }
}
