/*
 * Launches SelectGradeActivity for a result, passing the current grade id, and returns the picked
 * DictGradeBean. getIntent puts the id under ARG_GRADE_ID; the activity creates an instance that
 * copies it into gradeId, and setResult puts the chosen bean under RESULT_GRADE_BEAN for
 * getResultGradeBean to read in the caller. Because the activity is held through a WeakReference,
 * each instance method first checks that it still exists and is not finishing.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.DictGradeBean;

import java.lang.ref.WeakReference;

/**
 * @see SelectGradeActivity
 */
public final class SelectGradeActivityStarter {

    /**
     * Request code checked in onActivityResult to recognise a reply from SelectGradeActivity.
     */
    public static final int REQUEST_CODE = 2009;

    public static void startActivityForResult(Activity activity, String gradeId) {
        activity.startActivityForResult(getIntent(activity, gradeId), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, String gradeId) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), gradeId), REQUEST_CODE);
    }

    public static Intent getIntent(Context context, String gradeId) {
        Intent intent = new Intent(context, SelectGradeActivity.class);
        intent.putExtra("ARG_GRADE_ID", gradeId);
        return intent;
    }

    private WeakReference<SelectGradeActivity> mActivity;

    /**
     * Reads the grade id from the launch intent right away, so the getter works from construction
     * on.
     */
    public SelectGradeActivityStarter(SelectGradeActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    /**
     * Has no effect once the activity is finishing, so call it before finish().
     */
    public void setResult(DictGradeBean gradeBean) {
        final SelectGradeActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_GRADE_BEAN", gradeBean);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void setResult(DictGradeBean gradeBean, int resultCode) {
        final SelectGradeActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_GRADE_BEAN", gradeBean);
        activity.setResult(resultCode, intent);
    }

    /**
     * Null when the reply carries no grade, for example after a cancel with no result set.
     */
    public static DictGradeBean getResultGradeBean(Intent intent) {
        return intent.getParcelableExtra("RESULT_GRADE_BEAN");
    }

    /**
     * Reloads gradeId before replacing the activity's intent, so getGradeId and getIntent agree
     * afterwards.
     */
    public void onNewIntent(Intent intent) {
        final SelectGradeActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        initIntent(intent);
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {
        gradeId = intent.getStringExtra("ARG_GRADE_ID");
    }

    private String gradeId;

    public String getGradeId() {
        return gradeId;
    }
}
