/*
 * Starts WebActivity with a URL extra and, inside the activity, reads that URL back. The
 * constructor parses the starting intent, and onNewIntent parses a replacement before installing
 * it, so getUrl reflects the latest intent.
 */
package com.garvaria.activities.other.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class WebActivityStarter {

    private WeakReference<WebActivity> mActivity ;

    public WebActivityStarter(WebActivity a){
        this.mActivity = new WeakReference<>(a);
        initIntent(a.getIntent()) ;
    }

    public static void startActivity(Activity activity, String url){
        activity.startActivity(getIntent(activity, url));
    }
    public static void startActivity(Fragment fragment, String url){
        fragment.startActivity(getIntent(fragment.getContext(), url));
    }
    public static Intent getIntent(Context context, String url){
        Intent i = new Intent(context, WebActivity.class) ;
        i.putExtra(ARG_URL,url);
        return i ;
    }

    /**
     * Parsing precedes setIntent so getUrl and getIntent agree; a collected or finishing activity
     * keeps the old URL.
     */
    public void onNewIntent(Intent i){
        WebActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_URL = "ARG_URL" ;

    private void initIntent(Intent i){
        url = i.getStringExtra(ARG_URL) ;

    }

    private String url ;

    /**
     * Null when the intent carried no URL extra.
     */
    public String getUrl() {
        return url;
    }
}
