/*
 * Builds and reads the launch Intent for SelectType2Activity, which carries one ZLKTYPE value
 * under the "ARG_TYPE" extra. Static methods create the Intent and start the screen. An instance
 * made by the activity reads its starting Intent when constructed and again on each onNewIntent,
 * then caches the value for getType.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SelectType2ActivityStarter {

    /**
     * Held weakly so that this helper, which the activity keeps, cannot stop a finished activity
     * from being collected.
     */
    private WeakReference<SelectType2Activity> mActivity;

    private com.garvaria.data.bean.ZLKTYPE type;


    public SelectType2ActivityStarter(SelectType2Activity activity) {
        mActivity = new WeakReference<SelectType2Activity>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity context, com.garvaria.data.bean.ZLKTYPE type) {
        context.startActivity(getIntent(context, type));
    }

    public static void startActivity(Fragment f, com.garvaria.data.bean.ZLKTYPE type) {
        f.startActivity(getIntent(f.getContext(), type));
    }

    public static Intent getIntent(Context context, com.garvaria.data.bean.ZLKTYPE type) {
        Intent intent = new Intent(context, SelectType2Activity.class);
        intent.putExtra("ARG_TYPE", type);
        return intent;
    }

    public void onNewIntent(Intent intent) {
        SelectType2Activity activity = mActivity.get();
        // The cached type and the activity's stored Intent change only while the activity is live;
        // otherwise the new Intent is ignored.
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    private void initIntent(Intent intent) {
        // ZLKTYPE goes in through the Serializable overload of putExtra, so it is read back the
        // same way; an absent extra leaves type null.
        type = (com.garvaria.data.bean.ZLKTYPE) intent.getSerializableExtra("ARG_TYPE");
    }

    public com.garvaria.data.bean.ZLKTYPE getType() {
        return type;
    }
}
