/*
 * Opens ZLXQActivity for a result with a bookId, and returns a star flag plus a bookId to the
 * caller. The launching side uses the static start, getIntent and getResult methods; inside the
 * activity an instance reads the incoming bookId and writes the result. Argument and result keys
 * are private here, so both sides must go through this class.
 */
package com.garvaria.activities.wk.zlxq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ZLXQActivityStarter {

    /**
     * Match this in onActivityResult before reading getResultStar or getResultBookId.
     */
    public static final int REQUEST_CODE = 1001;

    private WeakReference<ZLXQActivity> mActivity ;

    public ZLXQActivityStarter(ZLXQActivity a){
        this.mActivity = new WeakReference<>(a);
        initIntent(a.getIntent()) ;
    }

    public static void startActivityForResult(Activity activity, String bookId){
        activity.startActivityForResult(getIntent(activity, bookId),REQUEST_CODE);
    }
    public static void startActivityForResult(Fragment fragment, String bookId){
        fragment.startActivityForResult(getIntent(fragment.getContext(), bookId),REQUEST_CODE);
    }
    public static Intent getIntent(Context context, String bookId){
        Intent i = new Intent(context, ZLXQActivity.class) ;
        i.putExtra(ARG_BOOK_ID,bookId);
        return i ;
    }

    private static final String RESULT_STAR = "RESULT_STAR" ;
    private static final String RESULT_BOOK_ID = "RESULT_BOOK_ID" ;

    /**
     * Records RESULT_OK with both values; they reach the caller when the activity finishes, and
     * nothing is recorded if the activity is collected or finishing.
     */
    public void setResult(boolean star,String bookId){
        ZLXQActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            Intent data = new Intent() ;
            data.putExtra(RESULT_STAR,star);
            data.putExtra(RESULT_BOOK_ID,bookId);
            a.setResult(Activity.RESULT_OK,data);
        }
    }
    public void setResult(boolean star,String bookId,int resCode){
        ZLXQActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            Intent data = new Intent() ;
            data.putExtra(RESULT_STAR,star);
            data.putExtra(RESULT_BOOK_ID,bookId);
            a.setResult(resCode,data);
        }
    }

    /**
     * False when the extra is missing, so a result without it reads as not starred.
     */
    public static boolean getResultStar(Intent data){
        return data.getBooleanExtra(RESULT_STAR,false);
    }
    public static String getResultBookId(Intent data){
        return data.getStringExtra(RESULT_BOOK_ID);
    }

    public void onNewIntent(Intent i){
        ZLXQActivity a = mActivity.get() ;
        if(a != null && !a.isFinishing()){
            initIntent(i) ;
            a.setIntent(i);
        }
    }

    private static final String ARG_BOOK_ID = "ARG_BOOK_ID" ;

    private void initIntent(Intent i){
        // Null when the intent has no bookId extra.
        bookId = i.getStringExtra(ARG_BOOK_ID) ;

    }

    private String bookId ;

    public String getBookId() {
        return bookId;
    }

}
