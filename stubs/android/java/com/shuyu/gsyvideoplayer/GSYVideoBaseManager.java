// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): one playback kernel and the video view that currently owns it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public abstract class GSYVideoBaseManager {
    private final IPlayerManager player = new Exo2PlayerManager();
    private StandardGSYVideoPlayer listener;
    private String playTag = "";
    private int playPosition = -22;

    public IPlayerManager getPlayer() {
        return player;
    }

    public void setNeedMute(boolean needMute) {
        player.setNeedMute(needMute);
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** Negative while no video of a list holds the kernel. */
    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    /** A view taking the kernel ends the playback of the view that held it. */
    public void setListener(StandardGSYVideoPlayer view) {
        StandardGSYVideoPlayer old = listener;
        listener = view;
        if (old != null && old != view) old.onVideoReleased();
    }

    public void pauseCurrent() {
        if (listener != null) listener.onVideoPause();
    }

    public void resumeCurrent(boolean seek) {
        if (listener != null) listener.onVideoResume(seek);
    }

    public void releaseCurrent() {
        StandardGSYVideoPlayer old = listener;
        listener = null;
        player.release();
        playTag = "";
        playPosition = -22;
        if (old != null) old.onVideoReleased();
    }
}
