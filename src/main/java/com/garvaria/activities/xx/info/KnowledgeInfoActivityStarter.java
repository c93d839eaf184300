/*
 * Passes one KnowledgeInfoVOBean to KnowledgeInfoActivity as an Intent extra and gives it back to
 * the activity through getBean(). The activity creates an instance, which reads the bean from its
 * intent right away, and forwards onNewIntent so that the bean follows a re-delivered intent.
 */
package com.garvaria.activities.xx.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.KnowledgeInfoVOBean;

import java.lang.ref.WeakReference;

public final class KnowledgeInfoActivityStarter {

    private WeakReference<KnowledgeInfoActivity> mActivity;

    public KnowledgeInfoActivityStarter(KnowledgeInfoActivity activity) {
        this.mActivity = new WeakReference<KnowledgeInfoActivity>(activity);
        initIntent(activity.getIntent());
    }

    ///////////////////////////////////////
    // startActivity
    ///////////////////////////////////////
    public static void startActivity(Activity from, KnowledgeInfoVOBean bean) {
        from.startActivity(getIntent(from, bean));
    }

    public static void startActivity(Fragment from, KnowledgeInfoVOBean bean) {
        // The fragment must be attached, because the context comes from getContext().
        from.startActivity(getIntent(from.getContext(), bean));
    }

    public static Intent getIntent(Context context, KnowledgeInfoVOBean bean) {
        Intent intent = new Intent(context, KnowledgeInfoActivity.class);
        intent.putExtra("ARG_BEAN", bean);
        return intent;
    }

    ///////////////////////////////////////
    // onNewIntent
    ///////////////////////////////////////
    public void onNewIntent(Intent intent) {
        KnowledgeInfoActivity activity = this.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            // The bean is refreshed before setIntent so that getBean() and activity.getIntent()
            // agree; nothing changes if the activity is gone or finishing.
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    ///////////////////////////////////////
    // initIntent
    ///////////////////////////////////////
    private void initIntent(Intent intent) {
        // The bean is read back as a Parcelable and is null when the intent has no ARG_BEAN extra.
        this.bean = intent.getParcelableExtra("ARG_BEAN");
    }

    private KnowledgeInfoVOBean bean;

    /**
     * 知识点详情
     */
    public KnowledgeInfoVOBean getBean() {
        return this.bean;
    }
}
