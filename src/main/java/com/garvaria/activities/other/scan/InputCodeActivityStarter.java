/*
 * Launches InputCodeActivity for a result and carries a code string back. Static methods build the
 * launch intent and read the returned code; an instance built around the running activity records
 * the result and accepts later intents.
 */
package com.garvaria.activities.other.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class InputCodeActivityStarter {

    /**
     * Callers compare this with the request code in onActivityResult before calling getResultCode.
     */
    public static final int REQUEST_CODE = 1010;

    private static final String RESULT_CODE = "RESULT_CODE";

    /**
     * Held weakly so the starter does not keep the activity alive; each public instance method
     * returns silently once it is collected or finishing.
     */
    private WeakReference<InputCodeActivity> mActivity ;

    public InputCodeActivityStarter(InputCodeActivity a){
        this.mActivity = new WeakReference<>(a);
    }

    public static void startActivityForResult(Activity activity){
        activity.startActivityForResult(getIntent(activity),REQUEST_CODE);
    }
    public static void startActivityForResult(Fragment fragment){
        fragment.startActivityForResult(getIntent(fragment.getContext()),REQUEST_CODE);
    }
    public static Intent getIntent(Context context){
        Intent i = new Intent(context, InputCodeActivity.class) ;
        return i ;
    }
    /**
     * Only records RESULT_OK with the code; the caller gets it when the activity finishes.
     */
    public void setResult(String code){
        InputCodeActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            Intent data = new Intent() ;
            data.putExtra(RESULT_CODE,code);
            a.setResult(Activity.RESULT_OK,data);
        }
    }
    public void setResult(String code,int resultCode){
        InputCodeActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            Intent data = new Intent() ;
            data.putExtra(RESULT_CODE,code);
            a.setResult(resultCode,data);
        }
    }

    public static String getResultCode(Intent data){
        return data.getStringExtra(RESULT_CODE);
    }
    public void onNewIntent(Intent i){
        InputCodeActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            a.setIntent(i);
        }
    }

    private void initIntent(Intent i){

    }

}
