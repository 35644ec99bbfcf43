/*
 * Keeps one lazily created SoundPool for the app, preloaded with two sounds under string keys.
 * init builds the pool and loads the sounds, play and stop look sounds up by key, and release
 * frees the pool. play and stop do nothing until init has run, or after release.
 */
package com.qualavio.jkyb_onetoone.app.ext;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.qualavio.jkyb_onetoone.R;

import java.util.HashMap;
import java.util.Map;

public class SoundPoolManager {

    /*为了使用SoundPool处理声音，应该确定最大同时播放的流*/
    static final int MAX_STREAM = 10;

    /**
     * Created on first getInstance call with no locking; all callers share this one instance and
     * its maps.
     */
    private static SoundPoolManager mInstance; // 实例
    /*SoundPool是一个可以播放短时间Sound的音频对象池，其播放音频质量较好，非常适合于游戏中播放较短的声音*/
    private SoundPool mSoundPool;
    /**
     * Maps a key to the stream ID of its looping playback, since SoundPool stops streams by stream
     * ID, not by the sound ID used to play.
     */
    private Map<String,Integer> mSoundStopIdMap;
    // 播放与停止使用不同的id，所以使用两个map
    private Map<String,Integer> mSoundPlayIdMap;

    private SoundPoolManager(){}

    public static SoundPoolManager getInstance(){
        if (mInstance == null)
            mInstance = new SoundPoolManager();
        return mInstance;
    }

    /**
     * Only the first call with no pool builds anything, and later Contexts are ignored. After
     * release the pool is null again, so a new init reloads both sounds.
     */
    public void init(Context context){
        if (mSoundPool == null){
            // SoundPool.Builder exists from API 21; older devices use the deprecated constructor
            // with the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mSoundPool = new SoundPool.Builder()
                        .setMaxStreams(MAX_STREAM).build();
            } else {
                mSoundPool = new SoundPool(MAX_STREAM, AudioManager.STREAM_MUSIC, 0);
            }

            mSoundStopIdMap = new HashMap<>();

            mSoundPlayIdMap = new HashMap<>(MAX_STREAM);
            //放进去的是soundID
            mSoundPlayIdMap.put("x8855",mSoundPool.load(context, R.raw.umeng_push_notification_default_sound, 1));
            //音频通话邀请
            mSoundPlayIdMap.put("call_avchat",mSoundPool.load(context, R.raw.video_call, 1));
        }
    }

    /**
     * Volumes 1, priority 1 and rate 1; loop -1 repeats until stopped, 0 plays once. Unknown keys
     * are ignored.
     */
    public void play(String key, boolean loop) {
        if (mSoundPool != null && mSoundPlayIdMap.containsKey(key)){
            //返回StreamID
            int stopId = mSoundPool.play(mSoundPlayIdMap.get(key), 1, 1, 1, loop? -1 : 0, 1);
            // Only looping streams are remembered, so stop can end only sounds played with loop
            // true; a second looping play of the same key overwrites the stored stream ID.
            if (loop)
                mSoundStopIdMap.put(key, stopId);
        }
    }

    public void stop(String key) {
        if (mSoundPool != null && mSoundStopIdMap.containsKey(key)){
            mSoundPool.stop(mSoundStopIdMap.get(key));
            // The entry is removed so a later stop for the same key is a no-op.
            mSoundStopIdMap.remove(key);
        }
    }

    public void release(){
        if (mSoundPool != null){
            mSoundPool.release();
            // Nulling the pool turns play and stop into no-ops and lets init rebuild it.
            mSoundPool = null;
        }
    }
}
