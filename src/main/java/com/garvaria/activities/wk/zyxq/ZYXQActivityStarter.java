/*
 * Builds and reads the launch Intent for ZYXQActivity and carries its result back to the caller. A
 * caller uses the static startActivityForResult or getIntent to pack a book id, an open flag, a
 * star flag, an image URL list, a first image URL and a can-star flag. ZYXQActivity then makes an
 * instance whose constructor copies those extras into fields that the getters return. The activity
 * reports the book id and star flag through setResult, and the caller reads them with
 * getResultBookId and getResultStar. The keys written in getIntent must match the ones read in
 * initIntent.
 */
package com.garvaria.activities.wk.zyxq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ZYXQActivityStarter {

    /**
     * Both launch overloads pass this request code, so the caller can match it in onActivityResult
     * to recognise the reply from this screen.
     */
    public static final int REQUEST_CODE = 1002;

    /**
     * The activity is held weakly so this helper, which the activity keeps, does not keep a
     * destroyed activity alive; each instance method checks get() for null first.
     */
    private WeakReference<ZYXQActivity> mActivity;

    public ZYXQActivityStarter(ZYXQActivity activity) {
        this.mActivity = new WeakReference<ZYXQActivity>(activity);
        // Extras are read at once, so the instance must be created after the activity's intent is
        // set.
        initIntent(activity.getIntent());
    }

    ///////////////////////////////////////
    // startActivity
    ///////////////////////////////////////
    public static void startActivityForResult(Activity from, String bookId, boolean isSuccess, boolean isStar, ArrayList<String> imageUrls, String showImage, boolean clickable) {
        from.startActivityForResult(getIntent(from, bookId, isSuccess, isStar, imageUrls, showImage, clickable), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment from, String bookId, boolean isSuccess, boolean isStar, ArrayList<String> imageUrls, String showImage, boolean clickable) {
        // The fragment must be attached, because the context comes from getContext().
        from.startActivityForResult(getIntent(from.getContext(), bookId, isSuccess, isStar, imageUrls, showImage, clickable), REQUEST_CODE);
    }

    /**
     * isSuccess is stored under ARG_OPEN and read back by isOpen(), and clickable under
     * ARG_CAN_STAR for isCanStar(); renaming a key here without changing initIntent breaks the
     * round trip.
     */
    public static Intent getIntent(Context context, String bookId, boolean isSuccess, boolean isStar, ArrayList<String> imageUrls, String showImage, boolean clickable) {
        Intent intent = new Intent(context, ZYXQActivity.class);
        intent.putExtra("ARG_BOOK_ID", bookId);
        intent.putExtra("ARG_OPEN", isSuccess);
        intent.putExtra("ARG_STAR", isStar);
        intent.putStringArrayListExtra("ARG_IMAGES", imageUrls);
        intent.putExtra("ARG_FIRST_SHOW_URL", showImage);
        intent.putExtra("ARG_CAN_STAR", clickable);
        return intent;
    }

    ///////////////////////////////////////
    // setResult
    ///////////////////////////////////////
    public void setResult(String bookId, boolean isStar) {
        ZYXQActivity activity = this.mActivity.get();
        // Nothing happens when the activity has been collected or is already finishing, so a call
        // made then leaves any result set earlier unchanged.
        if (activity != null && !activity.isFinishing()) {
            // 设置返回结果
            Intent intent = new Intent();
            intent.putExtra("RESULT_BOOK_ID", bookId);
            intent.putExtra("RESULT_STAR", isStar);
            // This overload always reports RESULT_OK; the three-argument overload lets the caller
            // pick the code.
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    ///////////////////////////////////////
    // setResult
    ///////////////////////////////////////
    public void setResult(String bookId, boolean isStar, int resultCode) {
        ZYXQActivity activity = this.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            // 设置返回结果
            Intent intent = new Intent();
            intent.putExtra("RESULT_BOOK_ID", bookId);
            intent.putExtra("RESULT_STAR", isStar);
            activity.setResult(resultCode, intent);
        }
    }

    public static String getResultBookId(Intent data) {
        // Throws NullPointerException when data is null, and returns null when the extra was never
        // set.
        return data.getStringExtra("RESULT_BOOK_ID");
    }

    public static boolean getResultStar(Intent data) {
        // Returns false when the result carries no star flag.
        return data.getBooleanExtra("RESULT_STAR", false);
    }

    ///////////////////////////////////////
    // onNewIntent
    ///////////////////////////////////////
    public void onNewIntent(Intent intent) {
        ZYXQActivity activity = this.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            // Fields are refreshed before setIntent so that the getters and activity.getIntent()
            // describe the same request; if the activity is gone or finishing, both keep their old
            // values.
            initIntent(intent);
            activity.setIntent(intent);
        }
    }

    ///////////////////////////////////////
    // initIntent
    ///////////////////////////////////////
    private void initIntent(Intent intent) {
        this.bookId = intent.getStringExtra("ARG_BOOK_ID");
        // Missing booleans default to false, and a missing string or image list comes back as
        // null.
        this.open = intent.getBooleanExtra("ARG_OPEN", false);
        this.star = intent.getBooleanExtra("ARG_STAR", false);
        this.images = intent.getStringArrayListExtra("ARG_IMAGES");
        this.firstShowUrl = intent.getStringExtra("ARG_FIRST_SHOW_URL");
        this.canStar = intent.getBooleanExtra("ARG_CAN_STAR", false);
    }

    private String bookId;

    /**
     * 绘本ID
     */
    public String getBookId() {
        return this.bookId;
    }

    private boolean open;

    /**
     * 答案打开
     */
    public boolean isOpen() {
        return this.open;
    }

    private boolean star;

    /**
     * 五角星
     */
    public boolean isStar() {
        return this.star;
    }

    private ArrayList<String> images;

    /**
     * 绘本图片URL
     */
    public ArrayList<String> getImages() {
        return this.images;
    }

    private String firstShowUrl;

    /**
     * 第一张展示图
     */
    public String getFirstShowUrl() {
        return this.firstShowUrl;
    }

    private boolean canStar;

    /**
     * false时  不可印章
     */
    public boolean isCanStar() {
        return this.canStar;
    }
}
