/*
 * Launches ZLKListActivity with a ZLKTYPE extra and reads that value back inside the activity.
 * Callers use the static startActivity or getIntent methods. The activity builds one instance from
 * its launching intent and forwards onNewIntent to it, so getType follows the latest intent. The
 * activity is held only weakly.
 */
package com.garvaria.activities.zlk.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.bean.ZLKTYPE;

import java.lang.ref.WeakReference;

public final class ZLKListActivityStarter {
    private ZLKTYPE type;

    private WeakReference<ZLKListActivity> mActivity;

    public ZLKListActivityStarter(ZLKListActivity activity) {
        mActivity = new WeakReference<>(activity);

        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity activity, ZLKTYPE type) {
        activity.startActivity(getIntent(activity, type));
    }

    public static void startActivity(Fragment fragment, ZLKTYPE type) {
        // The fragment must be attached, because getContext supplies the package for the explicit
        // intent.
        fragment.startActivity(getIntent(fragment.getContext(), type));
    }

    public static Intent getIntent(Context context, ZLKTYPE type) {
        Intent intent = new Intent(context, ZLKListActivity.class);

        intent.putExtra("ARG_TYPE", type);

        return intent;
    }

    public void onNewIntent(Intent intent) {
        final ZLKListActivity activity = this.mActivity.get();

        // Ignores the new intent once the activity is collected or finishing.
        if (activity != null && !activity.isFinishing()) {
            this.initIntent(intent);

            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        // Read back as a serializable extra and cast; a missing extra leaves type null.
        type = (ZLKTYPE) intent.getSerializableExtra("ARG_TYPE");
    }

    public ZLKTYPE getType() {
        return type;
    }
}
