/*
 * Progress listener for the video player that ignores every progress update, because onProgress
 * does nothing.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener

internal object DynamicDeatilFragmentInitVideoView : GSYVideoProgressListener {

    override fun onProgress(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {
    }
}
