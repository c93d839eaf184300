/*
 * Builds and reads the Intent for PlayVideoActivity, which carries one KnowledgeInfoVOBean under
 * the extra key "ARG_BEAN". Callers start the screen through the static startActivity methods or
 * getIntent. The activity creates an instance with itself, which reads the bean from its current
 * intent at once. Later intents go to onNewIntent, so getBean returns the most recent bean.
 */
package com.garvaria.activities.xx.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.KnowledgeInfoVOBean;

import java.lang.ref.WeakReference;

/**
 * PlayVideoActivity 启动者封装类
 *
 */
public final class PlayVideoActivityStarter {

    /**
     * The activity is held weakly so this helper does not keep it alive; onNewIntent checks for a
     * cleared reference.
     */
    private WeakReference<PlayVideoActivity> mActivity;

	private KnowledgeInfoVOBean bean;


    public PlayVideoActivityStarter(PlayVideoActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    /**
     * 启动 PlayVideoActivity
     *
     * @param activity 启动页
     */
    public static void startActivity(Activity activity, KnowledgeInfoVOBean bean) {
        activity.startActivity(getIntent(activity, bean));
    }

    /**
     * 启动 PlayVideoActivity
     *
     * @param fragment 启动页
     */
    public static void startActivity(Fragment fragment, KnowledgeInfoVOBean bean) {
        fragment.startActivity(getIntent(fragment.getContext(), bean));
	}

    /**
     * 构建启动 PlayVideoActivity 的意图
     *
     * @param context 上下文
     */
    public static Intent getIntent(Context context, KnowledgeInfoVOBean bean) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("ARG_BEAN", bean);
        return intent;
    }

    /**
     * 用新的意图更新数据，并设置为 Activity 的当前意图
     */
    public void onNewIntent(Intent intent) {
        PlayVideoActivity activity = mActivity.get();
        // A cleared or finishing activity is left as it is, and the stored bean keeps its old
        // value.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        initIntent(intent);
        activity.setIntent(intent);
    }

    private void initIntent(Intent intent) {
		// The bean is replaced on every call, and it becomes null when the intent has no
		// "ARG_BEAN" extra.
		bean = intent.getParcelableExtra("ARG_BEAN");
    }

	public KnowledgeInfoVOBean getBean() {
		return bean;
	}
}
