/*
 * Shows a course video player above a list of chapters that expand to show their sections. Once
 * the view model is initialised with the curriculum id, three of its live values drive the screen:
 * `data` fills the list, `playVideo` loads the player, and `user` sets the viewing cap. A section
 * click goes to the view model and returns through the `playVideo` observer, while `refreshList`
 * rebuilds the list so the highlight moves. `isPlay` becomes true only once a video is prepared,
 * and `isPause` follows the pause/resume lifecycle; together they gate rotation handling and
 * player release.
 */
package com.garvaria.activities.kc.info

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.TypedEpoxyController
import com.garvaria.AppConfig
import com.garvaria.activities.CommonActivity
import com.garvaria.data.bean.SimpleLoadDataBean
import com.garvaria.data.bean.SimpleLoadDataStatus
import com.garvaria.data.db.entities.UserEntity
import com.garvaria.data.remote.mode.CurriculumInfo
import com.garvaria.data.remote.mode.CurriculumVideoBean
import com.garvaria.databinding.KcVideoActivityBinding
import com.garvaria.extensions.setOnSingleClickListener
import com.garvaria.utils.L
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class KCVideoActivity : CommonActivity<KCVideoViewModel, KcVideoActivityBinding>() {

    /**
     * Lazily built, so it is created on first use in `onCreate`; it supplies the curriculum id and
     * cover image URL.
     */
    private val mStarter: KCVideoActivityStarter by lazy { KCVideoActivityStarter(this) }
    override fun createViewBinding(): KcVideoActivityBinding {
        return KcVideoActivityBinding.inflate(layoutInflater)
    }

    /**
     * An inner class, so it can read `mViewModel` and call `refreshList` on this activity.
     */
    private val mController: KCVideoListController = KCVideoListController()
    /**
     * Stays false until the player's `onPrepared` callback fires; `onDestroy` and
     * `onConfigurationChanged` check it.
     */
    private var isPlay = false
    private var isPause = false
    private var orientationUtils: OrientationUtils? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the observers are attached, so the view model has its id before its values
        // are first delivered.
        mViewModel.init(mStarter.curriculumId)

        //返回
        mBinding.imgBack.setOnSingleClickListener { finish() }
        //增加封面
        mBinding.video.loadCoverImage(mStarter.imageUrl)

        mBinding.recycler.setController(mController)
        initVideoPlayer()

        // The retry action of the loading view reloads the data through the view model.
        mBinding.viewLoad.setListener { mViewModel.loadData() }
        mViewModel.data.observe(this, object : Observer<SimpleLoadDataBean<List<CurriculumInfo>>> {
            override fun onChanged(bean: SimpleLoadDataBean<List<CurriculumInfo>>?) {
                // Each status chooses which of `layoutLoad` or `layoutContent` is visible, so
                // exactly one of them shows after any non-null status.
                when (bean?.status) {
                    SimpleLoadDataStatus.LOADING -> {
                        mBinding.viewLoad.showLoad()
                        mBinding.layoutLoad.visibility = View.VISIBLE
                        mBinding.layoutContent.visibility = View.GONE
                    }
                    SimpleLoadDataStatus.SUCCESS -> {
                        mBinding.viewLoad.done()
                        mBinding.layoutLoad.visibility = View.GONE
                        mBinding.layoutContent.visibility = View.VISIBLE
                        // SUCCESS expects non-null data; a null list would throw here.
                        mController.setData(bean.data!!)
                    }
                    SimpleLoadDataStatus.ERROR -> {
                        mBinding.viewLoad.loadError(bean.error?.message)
                        mBinding.layoutLoad.visibility = View.VISIBLE
                        mBinding.layoutContent.visibility = View.GONE
                    }
                    null -> {}
                }
            }
        })
        mViewModel.playVideo.observe(this, object : Observer<CurriculumVideoBean?> {
            override fun onChanged(bean: CurriculumVideoBean?) {
                if (bean != null) {
                    // A blank or null URL updates only the title and keeps the player's current
                    // source.
                    if (!bean.videoUrl.isNullOrBlank()) {
                        mBinding.video.setUp(bean.videoUrl, true, bean.curriculumSectionName)
                        mBinding.video.startPlayLogic()
                    } else {
                        mBinding.video.titleTextView?.text = bean.curriculumSectionName

                    }
                }
            }
        })
        mViewModel.user.observe(this, object : Observer<UserEntity?> {
            override fun onChanged(entity: UserEntity?) {
                // With no signed-in user the cap is 3 * 60 = 180, otherwise -1; the callback opens
                // the login screen.
                mBinding.video.setMaxLookTime(if (entity == null) 3 * 60 else -1) {
                    //触发登录
                    AppConfig.startLoginActivity(this@KCVideoActivity, false, false)
                }
            }
        })
    }

    override fun onBackPressed() {
        // Restores the portrait orientation first; if the player then leaves a window full screen,
        // the back press is consumed there.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun enableScreenPortrait(): Boolean {
        return false
    }

    override fun onResume() {
        // The player is resumed before, and paused before (in `onPause`), the base class handles
        // the lifecycle step.
        mBinding.video.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onPause() {
        mBinding.video.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a player that reached `onPrepared` is released directly; every video is then
        // released through the manager.
        if (isPlay) {
            mBinding.video.currentPlayer.release()
        }
        orientationUtils?.releaseListener()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mBinding.video.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }


    private fun initVideoPlayer() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, mBinding.video)
        //初始化不打开外部的旋转
        orientationUtils?.let {
            // Rotation stays off until a video is prepared, so turning the device before playback
            // does nothing.
            it.setEnable(false)
        }

        val gsyVideoOption: GSYVideoOptionBuilder

        gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> L.i("progress: $progress currentPosition:$currentPosition") }
                .setVideoAllCallBack(object : GSYSampleCallBack() {

                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils!!.setEnable(true)
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        // Reads the first two callback arguments for logging.
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0])
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1])
                        if (orientationUtils != null) {
                            orientationUtils!!.backToProtVideo()
                        }
                    }
                })
                .setLockClickListener(object : LockClickListener {
                    override fun onClick(view: View?, lock: Boolean) {
                        if (orientationUtils != null) {
                            // Locking the screen turns off rotation; unlocking turns it back on.
                            orientationUtils!!.setEnable(!lock)
                        }
                    }
                })
                .build(mBinding.video)

        //设置返回键
        mBinding.video.titleTextView.visibility = View.VISIBLE
        mBinding.video.backButton.visibility = View.VISIBLE
        //设置全屏按键功能
        mBinding.video.fullscreenButton.setOnSingleClickListener {
            // Lets the orientation helper apply the rotation for a manual full-screen request
            // before the player opens its full-screen window.
            orientationUtils?.resolveByClick()
            mBinding.video.startWindowFullscreen(this@KCVideoActivity, true, true)
        }
        //设置返回按键功能
        mBinding.video.backButton.setOnSingleClickListener { onBackPressed() }
    }


    inner class KCVideoListController : TypedEpoxyController<List<CurriculumInfo>>() {

        /**
         * Holds the chapter ids that are currently expanded; it stays null until the first
         * non-null data arrives.
         */
        var opendIds: MutableList<String>? = null
        override fun buildModels(data: List<CurriculumInfo>?) {
            // On the first build every chapter id is added, so all chapters start expanded; later
            // builds keep the user's toggles.
            if (opendIds == null && data != null) {
                opendIds = data.map { it.curriculumChapterId }.toMutableList()
            }
            KCVideoTitleModel_()
                .id("title")
                .addTo(this@KCVideoListController)
            data?.forEach {
                // Model ids come from chapter ids, so each chapter id should appear only once in
                // the data.
                val isChapterOpen = opendIds?.contains(it.curriculumChapterId) ?: false
                KCVideoItemAModel_()
                    .id("a_" + it.curriculumChapterId)
                    .curriculumChapterId(it.curriculumChapterId)
                    .name(it.curriculumChapterName)
                    .open(isChapterOpen)
                    .clickListener {
                        // Toggles this chapter's membership and rebuilds the list; the new build
                        // then adds or drops its sections.
                        if(opendIds?.contains(it.curriculumChapterId) == true){
                            opendIds?.remove(it.curriculumChapterId)
                        }else{
                            opendIds?.add(it.curriculumChapterId)
                        }
                        // Rebuilding from the view model's current data keeps the controller in
                        // step with the latest loaded list.
                        refreshList()
                    }
                    .addTo(this@KCVideoListController)
                if (isChapterOpen) {
                    buildVideoList(it.sectionResVOList)
                }
                KCVideoDividerModel_()
                    .id("divider_" + it.curriculumChapterId)
                    .addTo(this@KCVideoListController)
            }
        }

        private fun buildVideoList(videos: List<CurriculumVideoBean>) {
            // Example: with 3 videos, index 0 is marked first and index 2 is marked last; a single
            // video is both first and last.
            videos.forEachIndexed { idx, it ->
                KCVideoItemBModel_()
                    .id("b_" + it.curriculumSectionId)
                    .playing(mViewModel.playVideo.value?.curriculumSectionId == it.curriculumSectionId)
                    .first(idx == 0)
                    .last(idx == videos.size - 1)
                    .info(it)
                    .clickListener {
                        // Uses equality against the current value, so clicking the video already
                        // playing does nothing; otherwise the view model is asked to play it and
                        // the list is rebuilt so the `playing` flag moves.
                        if (mViewModel.playVideo.value != it) {
                            mViewModel.playVideo(it)
                            refreshList()
                        }
                    }
                    .addTo(this@KCVideoListController)
            }
        }
    }

    fun refreshList() {
        // If no data has loaded yet, the controller receives null and builds only the title row.
        mController.setData(mViewModel.data.value?.data)
    }

    private fun init() {
        mBinding.video.setUp("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4", true, "测试视频")
    }
}
