// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project's build and tests over android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

/**
 * A video player view over one shared MediaPlayer. The subclass's getLayoutId() layout is inflated
 * in init(); its views are found by these id names: start, title, back, fullscreen, progress,
 * current, total, layout_top, layout_bottom, bottom_progressbar, thumb, lock_screen, loading,
 * surface_container (the video is drawn in a TextureView added there). Window fullscreen adds a
 * copy of the player (same class, built with the (Context, Boolean) constructor) over the
 * activity's content; the media then shows in the copy until backToNormal().
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULL_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();
    private static final long PROGRESS_INTERVAL = 300;
    private static final long HIDE_CONTROLS_DELAY = 2500;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The media shared by a player and its fullscreen copy, and the player it currently shows in. */
    private static MediaPlayer sMedia;
    private static GSYBaseVideoPlayer sOwner;

    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mFullAnimEnd = true;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mLockScreen;
    protected View mStartButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected OrientationUtils mOrientationUtils;

    private ViewGroup mTopContainer;
    private TextView mTitleTextView;
    private ImageView mBackButton;
    private ImageView mFullscreenButton;
    private SeekBar mProgressBar;
    private TextView mCurrentTimeTextView;
    private TextView mTotalTimeTextView;
    private View mLoadingProgressBar;
    private Surface mSurface;
    private Dialog mVolumeDialog;
    private ProgressBar mVolumeProgress;

    private String mUrl;
    private String mTitle;
    private int mBufferPercent;
    private int mPausePosition;
    private boolean mTouchingProgressBar;
    private boolean mIsTouchWiget;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mHideActionBar;
    private boolean mHideStatusBar;
    private VideoAllCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;
    private GSYVideoProgressListener mProgressListener;
    /** The fullscreen copy this player opened, and (in a copy) the player that opened it. */
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mFullOrigin;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (sOwner != GSYBaseVideoPlayer.this || sMedia == null || mCurrentState != CURRENT_STATE_PLAYING) return;
            int position = sMedia.getCurrentPosition();
            int duration = sMedia.getDuration();
            int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
            setProgressAndTime(progress, mBufferPercent, position, duration, false);
            if (mProgressListener != null) mProgressListener.onProgress(progress, mBufferPercent, position, duration);
            MAIN.postDelayed(this, PROGRESS_INTERVAL);
        }
    };
    private final Runnable mHideControls = this::hideAllWidget;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mTitleTextView = find("title");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mBottomProgressBar = find("bottom_progressbar");
        mThumbImageViewLayout = find("thumb");
        mLockScreen = find("lock_screen");
        mLoadingProgressBar = find("loading");
        ViewGroup surfaceContainer = find("surface_container");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) mProgressBar.setOnSeekBarChangeListener(this);
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(this::lockTouch);
        }
        if (surfaceContainer != null) {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(this);
            surfaceContainer.addView(textureView, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            GestureDetector gestures = new GestureDetector(context, new Gestures());
            surfaceContainer.setOnTouchListener((v, event) -> {
                gestures.onTouchEvent(event);
                int action = event.getActionMasked();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                        && mVolumeDialog != null && mVolumeDialog.isShowing()) {
                    mVolumeDialog.dismiss();
                }
                return true;
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    // ---- options (set by GSYVideoOptionBuilder.build) ----

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    // ---- playback ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored in this stub, so the stream is never cached, unlike
        // GSYVideoPlayer, which can cache the media while it plays when this flag is true.
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Prepares the url given to setUp and plays it once prepared. */
    public void startPlayLogic() {
        // This stub plays through one android.media.MediaPlayer created here, unlike
        // GSYVideoPlayer, which routes playback through its GSYVideoManager and a selectable
        // player core.
        if (sMedia == null) {
            sMedia = new MediaPlayer();
            sMedia.setOnPreparedListener(mp -> {
                if (sOwner != null) sOwner.startAfterPrepared();
            });
            sMedia.setOnCompletionListener(mp -> {
                if (sOwner != null) sOwner.onMediaEvent(CURRENT_STATE_AUTO_COMPLETE);
            });
            sMedia.setOnErrorListener((mp, what, extra) -> {
                if (sOwner != null) sOwner.onMediaEvent(CURRENT_STATE_ERROR);
                return true;
            });
            sMedia.setOnBufferingUpdateListener((mp, percent) -> {
                if (sOwner != null) sOwner.mBufferPercent = percent;
            });
            sMedia.setOnInfoListener((mp, what, extra) -> {
                if (sOwner == null) return false;
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && sOwner.mCurrentState == CURRENT_STATE_PLAYING) {
                    sOwner.setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && sOwner.mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    sOwner.setStateAndUi(CURRENT_STATE_PLAYING);
                }
                return false;
            });
        }
        sMedia.reset();
        sOwner = this;
        mBufferPercent = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            sMedia.setDataSource(getContext(), Uri.parse(mUrl));
            if (mSurface != null) sMedia.setSurface(mSurface);
            sMedia.prepareAsync();
        } catch (Exception e) {
            onMediaEvent(CURRENT_STATE_ERROR);
        }
    }

    private void onMediaEvent(int state) {
        setStateAndUi(state);
        if (mVideoAllCallBack == null) return;
        if (state == CURRENT_STATE_AUTO_COMPLETE) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        else mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    protected void startAfterPrepared() {
        sMedia.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (sOwner != this || sMedia == null) return;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mPausePosition = sMedia.getCurrentPosition();
            sMedia.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused video; with seek it first returns to where it was paused. */
    public void onVideoResume(boolean seek) {
        if (sOwner != this || sMedia == null || mCurrentState != CURRENT_STATE_PAUSE) return;
        if (seek) sMedia.seekTo(mPausePosition);
        sMedia.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (sOwner == this || (sOwner != null && sOwner == mFullPlayer)) releaseAllVideos();
    }

    /** Releases the shared media; the player showing it returns to the normal state. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer owner = sOwner;
        sOwner = null;
        if (sMedia != null) {
            sMedia.release();
            sMedia = null;
        }
        if (owner != null) owner.setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mUrl != null) startPlayLogic();
        }
    }

    // ---- UI ----

    private void setStateAndUi(int state) {
        mCurrentState = state;
        MAIN.removeCallbacks(mProgressTask);
        removeCallbacks(mHideControls);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                MAIN.post(mProgressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            default:
                // pause, complete, error: controls and start button, no loading.
                show(mTopContainer, VISIBLE);
                show(mBottomContainer, VISIBLE);
                show(mStartButton, VISIBLE);
                show(mLoadingProgressBar, INVISIBLE);
                show(mBottomProgressBar, INVISIBLE);
                if (state != CURRENT_STATE_PAUSE) show(mThumbImageViewLayout, VISIBLE);
                updateStartImage();
        }
    }

    /** Sets a view's visibility, skipping views the layout does not have. */
    private void show(View view, int visibility) {
        if (view != null) setViewShowState(view, visibility);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void changeUiToNormal() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, INVISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, VISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        show(mLockScreen, GONE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, INVISIBLE);
        show(mLoadingProgressBar, VISIBLE);
        show(mThumbImageViewLayout, VISIBLE);
        show(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        show(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
        postDelayed(mHideControls, HIDE_CONTROLS_DELAY);
    }

    protected void changeUiToPlayingBufferingShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, INVISIBLE);
        show(mLoadingProgressBar, VISIBLE);
        show(mThumbImageViewLayout, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
    }

    /** Hides the controls while playing, leaving the thin bottom progress bar. */
    private void hideAllWidget() {
        show(mTopContainer, INVISIBLE);
        show(mBottomContainer, INVISIBLE);
        show(mStartButton, INVISIBLE);
        show(mLockScreen, GONE);
        show(mBottomProgressBar, VISIBLE);
    }

    /** A tap on the video shows the controls, or hides them when shown. */
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            show(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            removeCallbacks(mHideControls);
            hideAllWidget();
        } else {
            setStateAndUi(mCurrentState);
        }
    }

    /** Shows play or pause on the start button. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void lockTouch(View view) {
        mLockCurScreen = !mLockCurScreen;
        view.setSelected(mLockCurScreen);
        if (mLockCurScreen) hideAllWidget();
        show(mLockScreen, VISIBLE);
        if (mLockClickListener != null) mLockClickListener.onClick(view, mLockCurScreen);
    }

    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (!mTouchingProgressBar || forceChange) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(progress);
                mProgressBar.setSecondaryProgress(secProgress);
            }
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(progress);
                mBottomProgressBar.setSecondaryProgress(secProgress);
            }
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(currentTime));
        if (mTotalTimeTextView != null && totalTime > 0) mTotalTimeTextView.setText(time(totalTime));
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && sMedia != null && sOwner == this && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(time((int) ((long) sMedia.getDuration() * progress / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(mHideControls);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (sOwner == this && sMedia != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            sMedia.seekTo((int) ((long) sMedia.getDuration() * seekBar.getProgress() / 100));
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) postDelayed(mHideControls, HIDE_CONTROLS_DELAY);
    }

    /** Shows the music volume, in percent, while a vertical drag changes it. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null) {
            mVolumeProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mVolumeProgress.setMax(100);
            mVolumeDialog = new Dialog(getContext());
            mVolumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mVolumeDialog.setContentView(mVolumeProgress);
            Window window = mVolumeDialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.TOP);
            }
        }
        mVolumeProgress.setProgress(volumePercent);
        if (!mVolumeDialog.isShowing()) mVolumeDialog.show();
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        private int downVolume;

        @Override
        public boolean onDown(MotionEvent e) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            downVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onClickUiToggle();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent e, float distanceX, float distanceY) {
            if (down == null || !(mIfCurrentIsFullscreen || mIsTouchWiget) || mLockCurScreen || getHeight() == 0) return false;
            float deltaY = down.getY() - e.getY();
            // This stub only handles a mostly vertical drag on the right half, which changes the
            // music volume. GSYVideoPlayer also changes brightness on the left half and seeks on a
            // horizontal drag; here, in both cases, the gesture does nothing.
            if (Math.abs(deltaY) <= Math.abs(down.getX() - e.getX()) || down.getX() < getWidth() / 2f) return false;
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.max(0, Math.min(max, downVolume + (int) (max * deltaY * 3 / getHeight())));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            showVolumeDialog(-deltaY, max == 0 ? 0 : volume * 100 / max);
            return true;
        }
    }

    // ---- surface ----

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (sOwner == this && sMedia != null) sMedia.setSurface(null);
        if (mSurface != null) mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        onSurfaceUpdated(mSurface);
    }

    /** The video surface is ready: the media is drawn into it when this player shows the media. */
    protected void onSurfaceAvailable(Surface surface) {
        if (sOwner == this && sMedia != null) sMedia.setSurface(surface);
    }

    /** A new video frame was drawn. */
    protected void onSurfaceUpdated(Surface surface) {
    }

    // ---- fullscreen and small window ----

    protected int getFullId() {
        return FULL_ID;
    }

    private GSYBaseVideoPlayer copy(Activity activity, boolean full) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, full);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** Copies the video, its state and the options from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
        to.mCurrentState = from.mCurrentState;
        to.mBufferPercent = from.mBufferPercent;
        to.mPausePosition = from.mPausePosition;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mProgressListener = from.mProgressListener;
    }

    /** Shows a fullscreen copy of this player over the activity's content and moves the video into it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer full = copy(activity, true);
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        cloneParams(this, full);
        full.mFullOrigin = this;
        mFullPlayer = full;
        if (full.mBackButton != null) full.mBackButton.setOnClickListener(v -> clearFullscreenLayout());
        if (full.mFullscreenButton != null) full.mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
        mHideActionBar = actionBar;
        mHideStatusBar = statusBar;
        showBars(activity, false);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (sOwner == this) sOwner = full;
        full.setStateAndUi(full.mCurrentState);
        mOrientationUtils = new OrientationUtils(activity, full);
        mOrientationUtils.setEnable(mRotateViewAuto);
        if (mLockLand) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Leaves window fullscreen, first turning the activity back to portrait. */
    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation || delay == 0) backToNormal();
        else postDelayed(this::backToNormal, delay);
    }

    /** Removes the fullscreen copy and shows the video in this player again. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewById(getFullId());
        if (view instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
            cloneParams(full, this);
            content.removeView(full);
            full.removeCallbacks(full.mHideControls);
            MAIN.removeCallbacks(full.mProgressTask);
            if (sOwner == full) {
                sOwner = this;
                if (sMedia != null && mSurface != null) sMedia.setSurface(mSurface);
            }
        }
        mFullPlayer = null;
        showBars(activity, true);
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    private void showBars(Activity activity, boolean show) {
        if (mHideStatusBar) {
            if (show) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHideActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (show) bar.show();
                else bar.hide();
            }
        }
    }

    /** Leaves window fullscreen if the activity shows one; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        View view = activity.findViewById(android.R.id.content).findViewById(FULL_ID);
        if (!(view instanceof GSYBaseVideoPlayer) || ((GSYBaseVideoPlayer) view).mFullOrigin == null) return false;
        ((GSYBaseVideoPlayer) view).mFullOrigin.clearFullscreenLayout();
        return true;
    }

    /** Turning to landscape opens window fullscreen; turning back to portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mFullPlayer != null) {
            clearFullscreenLayout();
        }
    }

    /** Shows a copy of this player, of the given size, at the bottom end of the activity and moves the video into it. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(SMALL_ID);
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer small = copy(activity, false);
        small.setId(SMALL_ID);
        cloneParams(this, small);
        content.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        if (sOwner == this) sOwner = small;
        small.setStateAndUi(small.mCurrentState);
        return small;
    }

    // ---- views the callers use ----

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}
