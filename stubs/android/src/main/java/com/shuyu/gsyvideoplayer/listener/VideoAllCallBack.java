// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project's build and tests over android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects are the title and the player view. */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
