// Stand-in for GSYVideoPlayer's Exo2 kernel (tv.danmaku.ijk.media.exo2, a renderer): decodes nothing; keeps the source, the play/pause state and a position clock.
package tv.danmaku.ijk.media.exo2;

import android.os.SystemClock;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

public class Exo2PlayerManager implements IPlayerManager {
    private String url;
    private boolean playing;
    private boolean needMute;
    private long position;
    private long startedAt;
    private SeekParameters seekParameters = SeekParameters.EXACT;

    @Override
    public void prepare(String url, Map<String, String> headers, boolean looping) {
        this.url = url;
        playing = false;
        position = 0;
    }

    @Override
    public void start() {
        if (url == null || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Override
    public void seekTo(long position) {
        this.position = position;
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void release() {
        url = null;
        playing = false;
        position = 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        // While playing, the position is the stored one plus the time elapsed since start or the
        // last seek, with no duration to stop it, so it keeps growing past the media's end as a
        // real player's does not.
        return playing ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    @Override
    public boolean getNeedMute() {
        return needMute;
    }

    public void setSeekParameter(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
    }

    public SeekParameters getSeekParameter() {
        return seekParameters;
    }
}
