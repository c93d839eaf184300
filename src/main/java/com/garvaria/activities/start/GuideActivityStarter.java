/*
 * Starts GuideActivity with a boolean toMain flag and lets the activity read it back through an
 * instance created from itself. The flag is parsed in the constructor and again for each intent
 * passed to onNewIntent.
 */
package com.garvaria.activities.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class GuideActivityStarter {

    private WeakReference<GuideActivity> mActivity ;

    public GuideActivityStarter(GuideActivity a){
        this.mActivity = new WeakReference<>(a);
        initIntent(a.getIntent()) ;
    }

    public static void startActivity(Activity activity, boolean toMain){
        activity.startActivity(getIntent(activity, toMain));
    }
    public static void startActivity(Fragment fragment, boolean toMain){
        fragment.startActivity(getIntent(fragment.getContext(), toMain));
    }
    public static Intent getIntent(Context context, boolean toMain){
        Intent i = new Intent(context, GuideActivity.class) ;
        i.putExtra(ARG_TO_MAIN,toMain);
        return i ;
    }

    /**
     * Ignored once the activity is collected or finishing, leaving the previous flag.
     */
    public void onNewIntent(Intent i){
        GuideActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_TO_MAIN = "ARG_TO_MAIN" ;

    private void initIntent(Intent i){
        // Defaults to false when the extra is absent, for example on an intent not built by
        // getIntent.
        toMain = i.getBooleanExtra(ARG_TO_MAIN,false) ;
    }

    private boolean toMain ;

    public boolean isToMain() {
        return toMain;
    }
}
