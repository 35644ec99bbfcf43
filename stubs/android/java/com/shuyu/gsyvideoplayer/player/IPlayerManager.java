// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the playback kernel behind a video view.
package com.shuyu.gsyvideoplayer.player;

import java.util.Map;

public interface IPlayerManager {
    void prepare(String url, Map<String, String> headers, boolean looping);

    void start();

    void pause();

    void seekTo(long position);

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    void setNeedMute(boolean needMute);

    boolean getNeedMute();
}
