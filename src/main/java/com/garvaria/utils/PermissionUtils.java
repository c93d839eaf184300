/*
 * Groups runtime permission arrays, checks whether every permission in a set is granted, and
 * requests a set through RxPermissions. A request goes straight to the system prompt unless a
 * rationale is due for any permission. In that case a non-cancelable dialog is shown first, and
 * its OK button triggers the same request. Either way, the Boolean result reaches the caller's
 * consumer.
 */
package com.garvaria.utils;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_MEDIA_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class PermissionUtils {

    public static final String[] EXTERNAL_STORAGE = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    public static final String[] EXTERNAL_MEDIA_LOCATION = new String[]{ACCESS_MEDIA_LOCATION, READ_EXTERNAL_STORAGE};

    public static final String[] LOCATION = new String[]{ACCESS_FINE_LOCATION};

    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};

    public static final String[] INSTALL = new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};

    public static String[] getExternalMediaLocationPermission(){
        // Above Android 9 (API 29 and later) media location is requested together with read
        // storage. On 9 and below, write and read storage are requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            return EXTERNAL_MEDIA_LOCATION;
        }else {
            return EXTERNAL_STORAGE;
        }
    }

    public static boolean checkPermissions(Activity context, String[] permissions){
        boolean hasPermission = true;
        // Stops at the first permission that is not granted; an empty array yields true.
        for (String p : permissions){
            int checkPermissionResult = ActivityCompat.checkSelfPermission(context,p);
            if (hasPermission && checkPermissionResult != PackageManager.PERMISSION_GRANTED){
                hasPermission = false;
                break;
            }
        }
        return hasPermission;
    }

    /**
     * 申请权限
     *
     * @param context 上下文
     * @param action  接收权限申请结果
     */
    public static void requestPermissions(Activity context, String[] permissions, RxPermissions rxPermissions, String title, String message, Consumer<Boolean> action) {
        // The activity is held weakly so the dialog's click handler does not keep it alive. If the
        // activity is gone or finishing, the request is skipped and the consumer is never called.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(context);
        boolean shouldShow = false;
        for (String str : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, str)) {
                shouldShow = true;
                break;//只需满足一个即可
            }
        }
        // Android reports no rationale on a first request and after a permanent denial, so both
        // cases go straight to the system prompt.
        if (!shouldShow) {
            rxPermissions.request(permissions).subscribe(action);
        } else {

            new MaterialAlertDialogBuilder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                        Activity activity = activityWeakReference.get();
                        if (activity != null && !activity.isFinishing()) {
                            rxPermissions.request(permissions).subscribe(action);
                        }
                    })
                    .setCancelable(false).show();
        }
    }
}
