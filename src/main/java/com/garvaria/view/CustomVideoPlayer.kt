/*
 * Extends the library's standard video player with a preview limit: once playback passes
 * maxLookTime, it pauses and shows a login overlay, and tapping the overlay runs the stored
 * callback. The cover source and the limit are kept so that startWindowFullscreen can apply them
 * again to the fullscreen copy. byStartedClick records whether the user has tapped the UI or
 * dragged the seek bar. Until then, the preparing, buffering and playing states hide the bottom
 * container and the start button. setViewShowState never hides the thumbnail layout, so only the
 * surface callbacks hide it, by setting its visibility directly.
 */
package com.garvaria.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.ImageLoader
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class CustomVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    private lateinit var mCoverImage: ImageView
    private lateinit var mLayoutToLogin: View

    private var maxLookTime = -1
    private var loginClickListener: (() -> Unit)? = null


    // for fullScreen
    private var mCoverOriginUrl: String? = null
    private var mCoverOriginId: Int = 0

    private var mDefaultRes: Int = 0


    override fun getLayoutId(): Int {
        return com.garvaria.R.layout.view_custom_video_player
    }

    /**
     * mLayoutToLogin is lateinit, so calling this before init has assigned it throws. A positive
     * limit does not show the overlay here; setProgressAndTime decides that on each progress
     * update.
     */
    fun setMaxLookTime(maxLookTime: Int, login: (() -> Unit)?) {
        this.maxLookTime = maxLookTime
        loginClickListener = login
        if (maxLookTime <= 0) mLayoutToLogin.visibility = View.GONE
    }

    override fun init(context: Context?) {
        super.init(context)
        mCoverImage = findViewById(com.garvaria.R.id.thumbImage)
        mLayoutToLogin = findViewById(com.garvaria.R.id.layout_tologin)
        mThumbImageViewLayout?.let {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                it.visibility = View.VISIBLE
            }
        }
        mLayoutToLogin.setOnSingleClickListener {
            loginClickListener?.invoke()
        }

    }

    override fun setProgressAndTime(
        progress: Int,
        secProgress: Int,
        currentTime: Int,
        totalTime: Int,
        forceChange: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // Integer division truncates. With maxLookTime 30, a currentTime of 30999 gives 30, which
        // is not past the limit, while 31000 gives 31 and pauses. Every later update past the
        // limit pauses again, so playback cannot continue beyond it. The pause goes through
        // getCurrentPlayer(), which may be another instance such as the fullscreen copy.
        if (maxLookTime > 0 && maxLookTime < currentTime / 1000) {
            getCurrentPlayer().onVideoPause()
            mLayoutToLogin.visibility = View.VISIBLE
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
        } else {
            mLayoutToLogin.visibility = View.GONE
        }
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // Only the playing state shows the stop icon. The error state and every other state
            // show the play icon.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.setImageResource(com.garvaria.R.drawable.icon_video_stop)
                CURRENT_STATE_ERROR -> imageView.setImageResource(com.garvaria.R.drawable.icon_video_play)
                else -> imageView.setImageResource(com.garvaria.R.drawable.icon_video_play)
            }
        }
    }


    fun loadCoverImage(url: String) {
        // The URL is remembered so startWindowFullscreen can load the same cover into the new
        // instance.
        mCoverOriginUrl = url
        ImageLoader.load(mCoverImage, url)
    }

    fun loadCoverImageBy(id: Int, res: Int) {
        mCoverOriginId = id
        mDefaultRes = res
        mCoverImage.setImageResource(id)
    }

    /**
     * The cast throws unless the base class creates a CustomVideoPlayer. A stored URL takes
     * precedence over a resource id, and an id of 0 means no cover is copied. The limit and the
     * login callback are always passed on.
     */
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val customVideoPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as CustomVideoPlayer
        mCoverOriginUrl?.let {
            customVideoPlayer.loadCoverImage(it)
        } ?: run {
            if (mCoverOriginId != 0) {
                customVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes)
            }
        }
        customVideoPlayer.setMaxLookTime(maxLookTime, loginClickListener)
        return customVideoPlayer
    }

    override fun showSmallVideo(
        size: Point?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The start button is hidden and nulled on the small copy, so its updateStartImage fails
        // the ImageView check and changes no icon.
        val svp: CustomVideoPlayer = super.showSmallVideo(size, actionBar, statusBar) as CustomVideoPlayer
        svp.mStartButton.visibility = View.GONE
        svp.mStartButton = null
        return svp
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as CustomVideoPlayer
        val st = to as CustomVideoPlayer
        // Copies the full-screen animation flag in addition to whatever the base class clones.
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has ended.
        if (!mFullAnimEnd) return
        mIfCurrentIsFullscreen = false
        var delay = 0
        if (mOrientationUtils != null) {
            // The orientation helper returns the delay to wait before restoring the normal layout.
            // It is then disabled, released and dropped.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = CommonUtil.scanForActivity(getContext()).findViewById<ViewGroup>(android.R.id.content)
        // The fullscreen view is found in the activity content by getFullId and marked as no
        // longer fullscreen before the layout is restored.
        val oldF: View? = vp.findViewById(getFullId())
        if (oldF != null) {
            (oldF as CustomVideoPlayer).mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed(Runnable { backToNormal() }, delay.toLong())
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // With texture rendering, this is where the cover is hidden. It is set directly because
        // setViewShowState would ignore a hide request for this layout.
        if (mThumbImageViewLayout != null) {
            if (mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // The return inside the argument exits the whole method, so a non-VISIBLE request for the
        // thumbnail layout never reaches super. Every other view and visibility passes through
        // unchanged.
        super.setViewShowState(
            view,
            if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
                return
            } else {
                visibility
            }
        )
    }


    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // Render types other than TEXTURE hide the cover as soon as the surface exists, without
        // waiting for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    /**
     * Becomes true on a UI tap or a seek-bar drag and resets in changeUiToNormal. While it is
     * false, the playing and buffering states keep the controls hidden.
     */
    protected var byStartedClick = false

    override fun onClickUiToggle() {
        // In a locked fullscreen, a tap only shows the lock button and neither marks the click nor
        // toggles the UI.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        byStartedClick = true
        super.onClickUiToggle()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        byStartedClick = false
    }

    /**
     * 准备中界面UI显示
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        //加载隐藏播放开始和底部进度条
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    /**
     * 播放中界面显示
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    /**
     * 播放后界面显示
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        // Runs regardless of byStartedClick: the controls are hidden and only the bottom progress
        // bar stays visible.
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        super.showVolumeDialog(deltaY, volumePercent)
    }
}
