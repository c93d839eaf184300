/*
 * Builds the intent that opens KCVideoActivity with a curriculum id and an image URL as string
 * extras, and reads those extras back for the activity. Callers use the static methods from an
 * activity or a fragment. The activity creates an instance with itself, which reads its current
 * intent at once and reads again whenever the activity forwards onNewIntent. The activity is held
 * through a weak reference, so this helper does not keep it reachable.
 */
package com.garvaria.activities.kc.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class KCVideoActivityStarter {

    /**
     * Can be cleared once the activity is collected, which is why onNewIntent checks it for null
     * before use.
     */
    private WeakReference<KCVideoActivity> mActivity;

    /**
     * 传递参数
     */
    private String curriculumId;
    private String imageUrl;

    /**
     * Reads the extras straight away, so the getters hold values right after construction; a
     * missing extra leaves its field null.
     */
    public KCVideoActivityStarter(KCVideoActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, String curriculumId, String imageUrl) {
        Intent intent = getIntent(activity, curriculumId, imageUrl);
        activity.startActivity(intent);
    }

    public static void startActivity(Fragment fragment, String curriculumId, String imageUrl) {
        Intent intent = getIntent(fragment.getContext(), curriculumId, imageUrl);
        fragment.startActivity(intent);
    }

    public static Intent getIntent(Context context, String curriculumId, String imageUrl) {
        Intent intent = new Intent(context, KCVideoActivity.class);

        // These keys must match the ones read in initIntent, or the getters return null.
        intent.putExtra("ARG_CURRICULUM_ID", curriculumId);
        intent.putExtra("ARG_IMAGE_URL", imageUrl);

        return intent;
    }

    /**
     * Does nothing once the activity is gone or finishing; otherwise it stores the new intent on
     * the activity so later getIntent calls agree with these fields.
     */
    public void onNewIntent(Intent intent) {
        KCVideoActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        initIntent(intent);

        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {
        this.curriculumId = intent.getStringExtra("ARG_CURRICULUM_ID");
        this.imageUrl = intent.getStringExtra("ARG_IMAGE_URL");
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
