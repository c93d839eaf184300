/*
 * Builds the Intent that opens BindPhoneNumberActivity for a result and reads that Intent back
 * inside the activity. The Intent carries a phone number, a bind flag and a MobileLoginBean under
 * fixed extra keys. Callers launch through the static startActivityForResult overloads or
 * getIntent. The activity creates an instance, which parses its launch Intent in the constructor
 * and again in onNewIntent. setResult puts a MobileLoginBean under "RESULT_INFO", and the caller
 * reads it back with getResultInfo.
 */
package com.garvaria.activities.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvaria.data.remote.mode.MobileLoginBean;

import java.lang.ref.WeakReference;

public final class BindPhoneNumberActivityStarter {

    /**
     * Both launch overloads pass this code, so the caller should check for it in onActivityResult
     * before calling getResultInfo.
     */
    public static final int REQUEST_CODE = 1010;

    /**
     * Held weakly, so this helper does not keep the activity alive; every instance method that
     * touches it does nothing once it is collected or finishing.
     */
    private WeakReference<BindPhoneNumberActivity> mActivity;

    private String phoneNumber;
    private boolean bind;
    private MobileLoginBean info;

    /**
     * The activity's current getIntent must be its launch Intent; the fields are filled here, so
     * the getters are valid right after construction.
     */
    public BindPhoneNumberActivityStarter(BindPhoneNumberActivity activity) {
        mActivity = new WeakReference<>(activity);
        initIntent(activity.getIntent());
    }

    public static void startActivityForResult(Activity activity, String phoneNumber, boolean bind, MobileLoginBean info) {
        activity.startActivityForResult(getIntent(activity, phoneNumber, bind, info), REQUEST_CODE);
    }

    /**
     * The fragment, not its host activity, receives the result with REQUEST_CODE.
     */
    public static void startActivityForResult(Fragment fragment, String phoneNumber, boolean bind, MobileLoginBean info) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), phoneNumber, bind, info), REQUEST_CODE);
    }

    /**
     * The extra keys written here must match the ones initIntent reads.
     */
    public static Intent getIntent(Context context, String phoneNumber, boolean bind, MobileLoginBean info) {
        Intent intent = new Intent(context, BindPhoneNumberActivity.class);
        intent.putExtra("ARG_PHONE_NUMBER", phoneNumber);
        intent.putExtra("ARG_BIND", bind);
        intent.putExtra("ARG_INFO", info);
        return intent;
    }

    /**
     * Always reports RESULT_OK; the overload below lets the caller choose the code.
     */
    public void setResult(MobileLoginBean info) {
        BindPhoneNumberActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_INFO", info);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    public void setResult(MobileLoginBean info, int resultCode) {
        BindPhoneNumberActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_INFO", info);
            activity.setResult(resultCode, intent);
        }
    }

    /**
     * data must not be null; the method returns null when the result Intent has no RESULT_INFO
     * extra.
     */
    public static MobileLoginBean getResultInfo(Intent data) {
        return data.getParcelableExtra("RESULT_INFO");
    }

    /**
     * Fields are re-parsed before setIntent, so the getters and later getIntent calls agree on the
     * new extras.
     */
    public void onNewIntent(Intent intent) {
        BindPhoneNumberActivity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    /**
     * A missing extra leaves phoneNumber and info null and bind false.
     */
    private void initIntent(Intent intent) {
        phoneNumber = intent.getStringExtra("ARG_PHONE_NUMBER");
        bind = intent.getBooleanExtra("ARG_BIND", false);
        info = intent.getParcelableExtra("ARG_INFO");
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isBind() {
        return bind;
    }

    public MobileLoginBean getInfo() {
        return info;
    }
}
