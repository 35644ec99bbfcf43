// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the shared kernel manager that plain video views use.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public static void onPause() {
        instance().pauseCurrent();
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        instance().resumeCurrent(seek);
    }

    public static void releaseAllVideos() {
        instance().releaseCurrent();
    }
}
