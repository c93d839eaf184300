/*
 * Starts ZXListActivity with a typeId and title and gives the activity those values through an
 * instance built from it. The constructor reads the launching intent; onNewIntent rereads a new
 * intent before setting it, so getters and getIntent agree.
 */
package com.garvaria.activities.wk.zx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZXListActivityStarter {

    private WeakReference<ZXListActivity> mActivity ;

    public ZXListActivityStarter(ZXListActivity a){
        this.mActivity = new WeakReference<>(a);
        initIntent(a.getIntent()) ;
    }

    public static void startActivity(Activity activity, String typeId, String title){
        activity.startActivity(getIntent(activity, typeId, title));
    }
    /**
     * Call while the fragment is attached, since the intent is built from its context.
     */
    public static void startActivity(Fragment fragment, String typeId, String title){
        fragment.startActivity(getIntent(fragment.getContext(), typeId, title));
    }
    public static Intent getIntent(Context context, String typeId, String title){
        Intent i = new Intent(context, ZXListActivity.class) ;
        i.putExtra(ARG_TYPE_ID,typeId);
        i.putExtra(ARG_TITLE,title);
        return i ;
    }

    public void onNewIntent(Intent i){
        ZXListActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_TYPE_ID = "ARG_TYPE_ID" ;
    private static final String ARG_TITLE = "ARG_TITLE" ;

    /**
     * Each call replaces both fields; an absent extra yields null.
     */
    private void initIntent(Intent i){
        typeId = i.getStringExtra(ARG_TYPE_ID);
        title = i.getStringExtra(ARG_TITLE);
    }

    private String typeId ;
    private String title;

    /**
     * Reflects the intent most recently parsed, null if it had no typeId.
     */
    public String getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }
}
