/*
 * Launches LXJGActivity with an ExerciseResultBean and an exercise id, and lets the activity read
 * both back. The static methods write the two extras. An instance made by the activity copies them
 * into fields at construction and again in onNewIntent, and then getData() and getExerciseId()
 * return them.
 */
package com.garvaria.activities.xx.lxjg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.ExerciseResultBean;

import java.lang.ref.WeakReference;

public final class LXJGActivityStarter {

    private WeakReference<LXJGActivity> mActivity;

    public LXJGActivityStarter(LXJGActivity activity) {
        this.mActivity = new WeakReference<LXJGActivity>(activity);
        initIntent(activity.getIntent());
    }

    ///////////////////////////////////////
    // startActivity
    ///////////////////////////////////////
    public static void startActivity(Activity from, ExerciseResultBean data,String exerciseId) {
        from.startActivity(getIntent(from, data,exerciseId));
    }

    public static void startActivity(Fragment from, ExerciseResultBean data,String exerciseId) {
        // The fragment must be attached, because the context comes from getContext().
        from.startActivity(getIntent(from.getContext(), data,exerciseId));
    }

    public static Intent getIntent(Context context, ExerciseResultBean data,String exerciseId) {
        Intent intent = new Intent(context, LXJGActivity.class);
        intent.putExtra("ARG_DATA", data);
        intent.putExtra("ARG_EXERCISE_ID",exerciseId);
        return intent;
    }

    ///////////////////////////////////////
    // onNewIntent
    ///////////////////////////////////////
    public void onNewIntent(Intent intent) {
        LXJGActivity activity = this.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            // The fields are updated before setIntent so that the getters and the activity's
            // intent stay in step.
            activity.setIntent(intent);
        }
    }

    ///////////////////////////////////////
    // initIntent
    ///////////////////////////////////////
    private void initIntent(Intent intent) {
        // ARG_DATA is read back as a Parcelable; each field is null when its extra is missing.
        this.data = intent.getParcelableExtra("ARG_DATA");
        this.exerciseId = intent.getStringExtra("ARG_EXERCISE_ID");
    }

    private ExerciseResultBean data;

    /**
     * 返回数据
     */
    public ExerciseResultBean getData() {
        return this.data;
    }

    /**
     * Holds the id passed as exerciseId when the screen was launched.
     */
    private String exerciseId;

    public String getExerciseId() {
        return this.exerciseId;
    }

}
