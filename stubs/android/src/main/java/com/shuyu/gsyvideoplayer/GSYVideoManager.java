// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project's build and tests over android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Leaves window fullscreen if the activity shows one; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromWindowFull(context);
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer.releaseAllVideos();
    }
}
