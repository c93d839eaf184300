/*
 * Launches SelectEditionActivity for a result with the current edition id and carries the chosen
 * CodeName back to the caller. getIntent stores the id under ARG_EDITION_ID; the activity builds
 * an instance that reads it into editionId, and setResult puts the chosen bean under
 * RESULT_EDITION_BEAN, which getResultEditionBean unpacks. The activity is held weakly, and each
 * instance method does nothing once it is collected or finishing.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.bean.CodeName;

import java.lang.ref.WeakReference;

/**
 * @see SelectEditionActivity
 */
public final class SelectEditionActivityStarter {

    /**
     * Distinct from the codes of the other starters in this package, so one caller's
     * onActivityResult can tell the replies apart.
     */
    public static final int REQUEST_CODE = 2011;

    public static void startActivityForResult(Activity activity, String editionId) {
        activity.startActivityForResult(getIntent(activity, editionId), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, String editionId) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), editionId), REQUEST_CODE);
    }

    public static Intent getIntent(Context context, String editionId) {
        Intent intent = new Intent(context, SelectEditionActivity.class);
        intent.putExtra("ARG_EDITION_ID", editionId);
        return intent;
    }

    private WeakReference<SelectEditionActivity> mActivity;

    /**
     * Reads the launch extras at once, so getEditionId is valid right after the activity
     * constructs this.
     */
    public SelectEditionActivityStarter(SelectEditionActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    /**
     * Call before finish(); after that this returns without a result and the caller sees none.
     */
    public void setResult(CodeName edition) {
        final SelectEditionActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_EDITION_BEAN", edition);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void setResult(CodeName edition, int resultCode) {
        final SelectEditionActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT_EDITION_BEAN", edition);
        activity.setResult(resultCode, intent);
    }

    /**
     * Returns null when the reply has no bean, so check the result code before using it.
     */
    public static CodeName getResultEditionBean(Intent intent) {
        return intent.getParcelableExtra("RESULT_EDITION_BEAN");
    }

    public void onNewIntent(Intent intent) {
        final SelectEditionActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        initIntent(intent);
        activity.setIntent(intent);
    }

    /**
     * A missing extra yields null, so an empty selection arrives as a null id.
     */
    private void initIntent(Intent intent) {
        editionId = intent.getStringExtra("ARG_EDITION_ID");
    }

    private String editionId;

    public String getEditionId() {
        return editionId;
    }
}
