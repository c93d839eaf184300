/*
 * Launches SelectSubjectActivity for a result with the current subject id and carries the chosen
 * CodeName back. getIntent stores the id under ARG_SUBJECT_ID; the activity creates an instance
 * that copies it into subjectId, and setResult places the picked subject under
 * RESULT_SUBJECT_BEAN, which getResultSubjectBean reads in the caller. The activity is referenced
 * weakly, and each instance method returns without effect when it is gone or finishing.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.bean.CodeName;

import java.lang.ref.WeakReference;

/**
 * @see SelectSubjectActivity
 */
public final class SelectSubjectActivityStarter {

    /**
     * Compared in the caller's onActivityResult to tell a subject reply from the grade and edition
     * replies.
     */
    public static final int REQUEST_CODE = 2010;

    public static void startActivityForResult(Activity activity, String subjectId) {
        activity.startActivityForResult(getIntent(activity, subjectId), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, String subjectId) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), subjectId), REQUEST_CODE);
    }

    public static Intent getIntent(Context context, String subjectId) {
        Intent intent = new Intent(context, SelectSubjectActivity.class);
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        return intent;
    }

    private WeakReference<SelectSubjectActivity> mActivity;

    /**
     * Copies the launch extra immediately, so getSubjectId is ready as soon as this exists.
     */
    public SelectSubjectActivityStarter(SelectSubjectActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    /**
     * Only works before finish(); after that no result reaches the caller.
     */
    public void setResult(CodeName subject) {
        final SelectSubjectActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_SUBJECT_BEAN", subject);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void setResult(CodeName subject, int resultCode) {
        final SelectSubjectActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_SUBJECT_BEAN", subject);
        activity.setResult(resultCode, intent);
    }

    /**
     * Returns null when the reply has no subject, so check the result code first.
     */
    public static CodeName getResultSubjectBean(Intent intent) {
        return intent.getParcelableExtra("RESULT_SUBJECT_BEAN");
    }

    /**
     * Reloads subjectId first, then swaps in the new intent, keeping both in step.
     */
    public void onNewIntent(Intent intent) {
        final SelectSubjectActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        initIntent(intent);
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {
        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
    }

    private String subjectId;

    public String getSubjectId() {
        return subjectId;
    }
}
