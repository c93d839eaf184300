/*
 * Launches ScanActivity for a result and passes a code string back under a key private to this
 * class, so both the launching side and ScanActivity must read and write it here. Instance methods
 * reach the activity through a weak reference and do nothing once it is collected or finishing.
 */
package com.garvaria.activities.other.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ScanActivityStarter {

    /**
     * Sent as the request code; check it in onActivityResult before reading getResultCode.
     */
    public static final int REQUEST_CODE = 1009;

    private WeakReference<ScanActivity> mActivity ;

    public ScanActivityStarter(ScanActivity a){
        this.mActivity = new WeakReference<>(a);
    }

    public static void startActivityForResult(Activity activity){
        activity.startActivityForResult(getIntent(activity),REQUEST_CODE);
    }
    public static void startActivityForResult(Fragment fragment){
        fragment.startActivityForResult(getIntent(fragment.getContext()),REQUEST_CODE);
    }
    public static Intent getIntent(Context context){
        Intent i = new Intent(context, ScanActivity.class) ;
        return i ;
    }

    public void setResult(String code){
        ScanActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            Intent data = new Intent() ;
            data.putExtra(ScanActivityStarter.RESULT_CODE,code);
            a.setResult(Activity.RESULT_OK,data);
        }
    }
    /**
     * Same as the one-argument form but with a chosen result code, for example RESULT_CANCELED
     * with the code still attached.
     */
    public void setResult(String code,int resultCode){
        ScanActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            Intent data = new Intent() ;
            data.putExtra(ScanActivityStarter.RESULT_CODE,code);
            a.setResult(resultCode,data);
        }
    }

    /**
     * Returns null when data has no such extra; data itself must be non-null.
     */
    public static String getResultCode(Intent data){
        return data.getStringExtra(ScanActivityStarter.RESULT_CODE);
    }

    /**
     * Only replaces the activity's intent; no extras are read here.
     */
    public void onNewIntent(Intent i){
        ScanActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            a.setIntent(i);
        }
    }

    private static final String RESULT_CODE = "RESULT_CODE";

    private void initIntent(Intent i){

    }
}
