/*
 * Launches ZWUploadActivity for a result with two Parcelable arguments: a ZLKZWGradeBean under
 * "ARG_TYPE3" and a CodeName under "ARG_TYPE4". The running activity can then read them back.
 * Callers start it through the static methods and match REQUEST_CODE in onActivityResult. The
 * activity builds an instance from its Intent and passes any new Intent to onNewIntent, which
 * refreshes both cached values together.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZWUploadActivityStarter {

    /**
     * Result handlers compare against this value to tell this screen's result apart from others.
     */
    public static final int REQUEST_CODE = 2020;

    private WeakReference<ZWUploadActivity> mActivity;

    private com.garvaria.data.remote.mode.ZLKZWGradeBean type3;

    private com.garvaria.data.bean.CodeName type4;


    public ZWUploadActivityStarter(ZWUploadActivity activity) {
        mActivity = new WeakReference<ZWUploadActivity>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivityForResult(Activity context, com.garvaria.data.remote.mode.ZLKZWGradeBean type3, com.garvaria.data.bean.CodeName type4) {
        context.startActivityForResult(getIntent(context, type3, type4), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment f, com.garvaria.data.remote.mode.ZLKZWGradeBean type3, com.garvaria.data.bean.CodeName type4) {
        // The launch goes through the Fragment, so the result is delivered to that fragment's
        // onActivityResult.
        f.startActivityForResult(getIntent(f.getContext(), type3, type4), REQUEST_CODE);
    }

    public static Intent getIntent(Context context, com.garvaria.data.remote.mode.ZLKZWGradeBean type3, com.garvaria.data.bean.CodeName type4) {
        Intent intent = new Intent(context, ZWUploadActivity.class);
        intent.putExtra("ARG_TYPE3", type3);
        intent.putExtra("ARG_TYPE4", type4);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        ZWUploadActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        // Both extras are read with getParcelableExtra, so each key absent from the Intent leaves
        // its field null.
        type3 = (com.garvaria.data.remote.mode.ZLKZWGradeBean) intent.getParcelableExtra("ARG_TYPE3");
        type4 = (com.garvaria.data.bean.CodeName) intent.getParcelableExtra("ARG_TYPE4");
    }

    public com.garvaria.data.remote.mode.ZLKZWGradeBean getType3() {
        return type3;
    }

    public com.garvaria.data.bean.CodeName getType4() {
        return type4;
    }
}
