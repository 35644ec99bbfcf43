/*
 * Player with the standard player's title, back, fullscreen and start controls hidden at
 * construction, leaving only the picture; callers add their own tap handling on the surface.
 */
package com.qualavio.jkyb_onetoone.app.widget.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 无控制界面的播放器：标题、返回、全屏和开始按钮都不显示，只有画面（登录背景视频、动态详情、推荐列表）。
 * 点击画面由调用方自己给 surface_container 设置监听。
 */
class EmptyControlVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    init {
        titleTextView.visibility = View.GONE
        backButton.visibility = View.GONE
        fullscreenButton.visibility = View.GONE
        startButton.visibility = View.GONE
    }
}
