/*
 * Starts ZXActivityNew with typeId, sciId and title strings and exposes them to the activity. The
 * constructor copies all three from the launching intent; onNewIntent copies them from a new
 * intent and then installs it. Each getter returns null for an extra that was not supplied.
 */
package com.garvaria.activities.wk.zx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZXActivityNewStarter {
    private WeakReference<ZXActivityNew> mActivity ;

    /**
     * Reads the activity's current intent immediately, so the getters hold values right after
     * construction.
     */
    public ZXActivityNewStarter(ZXActivityNew zxan){
        this.mActivity = new WeakReference<>(zxan);
        initIntent(zxan.getIntent()) ;
    }

    public static void startActivity(Activity activity, String typeId, String sciId, String title){
        activity.startActivity(getIntent(activity, typeId, sciId, title));
    }
    public static void startActivity(Fragment fragment,String typeId, String sciId, String title){
        fragment.startActivity(getIntent(fragment.getContext(), typeId, sciId, title));
    }
    public static Intent getIntent(Context context, String typeId, String sciId, String title
    ){
        Intent i = new Intent(context, ZXActivityNew.class) ;
        i.putExtra(ARG_TYPE_ID,typeId);
        i.putExtra(ARG_SCI_ID,sciId);
        i.putExtra(ARG_TITLE,title);
        return i ;
    }

    /**
     * All three fields are replaced together, so a new intent lacking one extra turns that getter
     * to null rather than keeping the old value.
     */
    public void onNewIntent(Intent i){
        ZXActivityNew a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_TYPE_ID = "ARG_TYPE_ID" ;
    private static final String ARG_SCI_ID = "ARG_SCI_ID" ;
    private static final String ARG_TITLE = "ARG_TITLE" ;

    private void initIntent(Intent i){
        typeId = i.getStringExtra(ARG_TYPE_ID);
        sciId = i.getStringExtra(ARG_SCI_ID);
        title = i.getStringExtra(ARG_TITLE);
    }

    private String typeId ;
    private String sciId;
    private String title;

    public String getTypeId() {
        return typeId;
    }

    public String getSciId() {
        return sciId;
    }

    public String getTitle() {
        return title;
    }
}
