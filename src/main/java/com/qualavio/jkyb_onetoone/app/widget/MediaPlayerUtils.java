/*
 * A lazily created singleton holding at most one MediaPlayer. player releases any current player,
 * prepares the new source asynchronously and starts it once prepared. Completion, a player error
 * or a failure while setting the source all release the player before the single registered
 * callback runs, so isPlayer is false inside the callback.
 */
package com.qualavio.jkyb_onetoone.app.widget;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 全局唯一的音频播放器：播放一个本地路径或网址，播完或出错时回调
 */
public class MediaPlayerUtils {
    private static MediaPlayerUtils instance;
    private MediaPlayer mediaPlayer;
    private MediaPlayerUtilsCallback callback;

    public interface MediaPlayerUtilsCallback {
        void onCompletion();

        void onError();
    }

    public static synchronized MediaPlayerUtils getInstance() {
        if (instance == null) instance = new MediaPlayerUtils();
        return instance;
    }

    public void setMediaPlayerUtilsCallback(MediaPlayerUtilsCallback callback) {
        this.callback = callback;
    }

    public boolean isPlayer() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void player(String path) {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            stop();
            if (callback != null) callback.onCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            if (callback != null) callback.onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
            if (callback != null) callback.onError();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
