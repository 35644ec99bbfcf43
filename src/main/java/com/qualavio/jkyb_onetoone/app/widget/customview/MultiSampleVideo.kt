/*
 * Player that gets its manager from CustomManager by its own key instead of the shared one, so
 * several instances can play at the same time.
 */
package com.qualavio.jkyb_onetoone.app.widget.customview

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 可同时播放多路的播放器（随机视频聊天的宫格）：每个实例按 key 用自己的 CustomManager，
 * 不抢共享的 GSYVideoManager，所以一路开始播放不会停掉别的格子。
 */
class MultiSampleVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    /**
     * Players that share a key also share one manager.
     */
    override fun getGSYVideoManager(): GSYVideoBaseManager = CustomManager.getCustomManager(key)
}
