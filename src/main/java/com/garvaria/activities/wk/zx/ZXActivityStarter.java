/*
 * Starts ZXActivity with a title and a URL and lets the activity read both back. Values are parsed
 * from the launching intent in the constructor and from any later intent in onNewIntent, which
 * makes that intent current afterwards.
 */
package com.garvaria.activities.wk.zx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZXActivityStarter {

    private WeakReference<ZXActivity> mActivity ;

    public ZXActivityStarter(ZXActivity a){
        this.mActivity = new WeakReference<>(a);
        initIntent(a.getIntent()) ;
    }

    public static void startActivity(Activity activity, String title, String url){
        activity.startActivity(getIntent(activity, title, url));
    }
    public static void startActivity(Fragment fragment, String title, String url){
        fragment.startActivity(getIntent(fragment.getContext(), title, url));
    }
    public static Intent getIntent(Context context, String title, String url){
        Intent i = new Intent(context, ZXActivity.class) ;
        i.putExtra(ARG_TITLE,title);
        i.putExtra(ARG_URL,url);
        return i ;
    }

    /**
     * Does nothing once the activity is collected or finishing, so title and URL stay as before.
     */
    public void onNewIntent(Intent i){
        ZXActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_TITLE = "ARG_TITLE" ;
    private static final String ARG_URL = "ARG_URL" ;

    /**
     * Both fields are overwritten; a missing extra becomes null rather than keeping its old value.
     */
    private void initIntent(Intent i){
        title = i.getStringExtra(ARG_TITLE);
        url = i.getStringExtra(ARG_URL);

    }

    private String title ;
    private String url ;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
