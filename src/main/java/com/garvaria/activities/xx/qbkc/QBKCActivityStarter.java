/*
 * Opens QBKCActivity with three string ids for edition, grade and subject, and gives them back to
 * the activity. getIntent writes each id under its own key. An activity-owned instance reads them
 * in the constructor and again in onNewIntent, and that second read is skipped once the weakly
 * held activity is gone or finishing.
 */
package com.garvaria.activities.xx.qbkc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class QBKCActivityStarter {

    private WeakReference<QBKCActivity> mActivity;

    public QBKCActivityStarter(QBKCActivity activity) {
        this.mActivity = new WeakReference<QBKCActivity>(activity);
        initIntent(activity.getIntent());
    }

    ///////////////////////////////////////
    // startActivity
    ///////////////////////////////////////
    public static void startActivity(Activity from, String editionId, String gradeId, String subjectId) {
        from.startActivity(getIntent(from, editionId, gradeId, subjectId));
    }

    public static void startActivity(Fragment from, String editionId, String gradeId, String subjectId) {
        // The fragment must be attached, because the context comes from getContext().
        from.startActivity(getIntent(from.getContext(), editionId, gradeId, subjectId));
    }

    public static Intent getIntent(Context context, String editionId, String gradeId, String subjectId) {
        Intent intent = new Intent(context, QBKCActivity.class);
        intent.putExtra("ARG_EDITION_ID", editionId);
        intent.putExtra("ARG_GRADE_ID", gradeId);
        // The three ids are passed in the order edition, grade, subject; swapping arguments at a
        // call site would still compile, since all three are plain strings.
        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        return intent;
    }

    ///////////////////////////////////////
    // onNewIntent
    ///////////////////////////////////////
    public void onNewIntent(Intent intent) {
        QBKCActivity activity = this.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            // The ids are refreshed before setIntent so that the getters match the activity's
            // current intent.
            activity.setIntent(intent);
        }
    }

    ///////////////////////////////////////
    // initIntent
    ///////////////////////////////////////
    private void initIntent(Intent intent) {
        // Any id the launching intent left out is read as null.
        this.editionId = intent.getStringExtra("ARG_EDITION_ID");
        this.gradeId = intent.getStringExtra("ARG_GRADE_ID");
        this.subjectId = intent.getStringExtra("ARG_SUBJECT_ID");
    }

    private String editionId;

    /**
     * 版本Id
     */
    public String getEditionId() {
        return this.editionId;
    }

    private String gradeId;

    /**
     * 年级Id
     */
    public String getGradeId() {
        return this.gradeId;
    }

    private String subjectId;

    /**
     * 科目ID
     */
    public String getSubjectId() {
        return this.subjectId;
    }
}
