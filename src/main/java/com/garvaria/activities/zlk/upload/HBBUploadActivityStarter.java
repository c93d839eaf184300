/*
 * Starts HBBUploadActivity for a result and, inside that activity, reads back the three values it
 * was launched with. Static getIntent packs a ZLKTYPE as a Serializable extra and two CodeName
 * values as Parcelable extras under ARG_TYPE, ARG_TYPE2 and ARG_TYPE3. An instance created by the
 * activity unpacks them into fields that the getters expose, and onNewIntent reloads them from a
 * newer intent unless the activity is gone or finishing.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.bean.CodeName;
import com.garvaria.data.bean.ZLKTYPE;

import java.lang.ref.WeakReference;

/**
 * @see HBBUploadActivity
 */
public final class HBBUploadActivityStarter {

    /**
     * Callers match the requestCode in onActivityResult against this value to recognise replies
     * from HBBUploadActivity.
     */
    public static final int REQUEST_CODE = 2020;

    public static void startActivityForResult(Activity activity, ZLKTYPE type, CodeName type2,
            CodeName type3) {
        activity.startActivityForResult(getIntent(activity, type, type2, type3), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, ZLKTYPE type, CodeName type2,
            CodeName type3) {
        // fragment.getContext() is null while the fragment is not attached, so start only from an
        // attached fragment.
        fragment.startActivityForResult(getIntent(fragment.getContext(), type, type2, type3),
                REQUEST_CODE);
    }

    public static Intent getIntent(Context context, ZLKTYPE type, CodeName type2, CodeName type3) {
        Intent intent = new Intent(context, HBBUploadActivity.class);
        intent.putExtra("ARG_TYPE", type);
        intent.putExtra("ARG_TYPE2", type2);
        intent.putExtra("ARG_TYPE3", type3);
        return intent;
    }

    private WeakReference<HBBUploadActivity> mActivity;

    public HBBUploadActivityStarter(HBBUploadActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public void onNewIntent(Intent intent) {
        final HBBUploadActivity activity = mActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        initIntent(intent);
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {
        // Keys and types must match getIntent; a missing extra leaves the field null rather than
        // throwing.
        type = (ZLKTYPE) intent.getSerializableExtra("ARG_TYPE");
        type2 = intent.getParcelableExtra("ARG_TYPE2");
        type3 = intent.getParcelableExtra("ARG_TYPE3");
    }

    private ZLKTYPE type;

    private CodeName type2;

    private CodeName type3;

    public ZLKTYPE getType() {
        return type;
    }

    public CodeName getType2() {
        return type2;
    }

    public CodeName getType3() {
        return type3;
    }
}
