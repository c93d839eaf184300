// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project's build and tests over android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String message) {
        Log.e("GSYVideoPlayer", message);
    }
}
