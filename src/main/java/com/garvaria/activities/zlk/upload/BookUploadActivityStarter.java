/*
 * Builds the Intent that opens BookUploadActivity with an UploadBookInfoBean under the "ARG_INFO"
 * extra, and reads that bean back inside the activity. Callers start it through either
 * startActivityForResult method. The activity creates an instance, which holds the activity weakly
 * and reads the extra again on onNewIntent.
 */
package com.garvaria.activities.zlk.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.UploadBookInfoBean;

import java.lang.ref.WeakReference;

public final class BookUploadActivityStarter {

    /**
     * Held weakly so this helper does not keep a destroyed activity alive.
     */
    private WeakReference<BookUploadActivity> mActivity;
    private UploadBookInfoBean info;

    /**
     * Both start methods use this code, so the caller's result handler can match it.
     */
    public static final int REQUEST_CODE = 2020;

    public BookUploadActivityStarter(BookUploadActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivityForResult(Activity activity, UploadBookInfoBean info) {
        activity.startActivityForResult(getIntent(activity, info), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, UploadBookInfoBean info) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), info), REQUEST_CODE);
    }

    /**
     * Intent绑定参数
     */
    public static Intent getIntent(Context context, UploadBookInfoBean info) {
        Intent intent = new Intent(context, BookUploadActivity.class);

        intent.putExtra("ARG_INFO", info);
        return intent;
    }

    /**
     * Ignored once the activity is gone or finishing. Otherwise setIntent keeps getIntent() in
     * step with the new info.
     */
    public void onNewIntent(Intent intent) {
        BookUploadActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * Yields null when the extra is absent.
     */
    private void initIntent(Intent intent) {
        info = intent.getParcelableExtra("ARG_INFO");
    }

    public UploadBookInfoBean getInfo() {
        return info;
    }

}
