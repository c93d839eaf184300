/*
 * Starts SearchActivity carrying a text string and exposes that text to the activity. The
 * constructor reads it from the launching intent; onNewIntent rereads it from a new intent, then
 * makes that intent current.
 */
package com.garvaria.activities.wk.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class SearchActivityStarter {

    private WeakReference<SearchActivity> mActivity ;

    public SearchActivityStarter(SearchActivity a){
        this.mActivity = new WeakReference<>(a);
        initIntent(a.getIntent()) ;
    }

    /**
     * Null text is accepted here; getText then returns null.
     */
    public static void startActivity(Activity activity, String text){
        activity.startActivity(getIntent(activity, text));
    }
    public static void startActivity(Fragment fragment, String text){
        fragment.startActivity(getIntent(fragment.getContext(), text));
    }
    public static Intent getIntent(Context context, String text){
        Intent i = new Intent(context, SearchActivity.class) ;
        i.putExtra(ARG_TEXT,text);
        return i ;
    }

    /**
     * Rereads text before setIntent, so getText and getIntent describe the same intent.
     */
    public void onNewIntent(Intent i){
        SearchActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_TEXT = "ARG_TEXT" ;

    private void initIntent(Intent i){
        text = i.getStringExtra(ARG_TEXT) ;

    }

    /**
     * Holds the last parsed text; null if the extra was absent.
     */
    private String text ;

    public String getText() {
        return text;
    }
}
