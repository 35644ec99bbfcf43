/*
 * Autoplay is driven by two hooks the owner forwards. onScroll releases the current video once its
 * item's player leaves the band or is no longer fully visible. onScrollStateChanged starts the
 * first qualifying player when scrolling settles. A player qualifies when its whole height is
 * visible and its on-screen centre lies within rangeTop..rangeBottom.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 列表滚动时自动播放：停止滚动后播放第一个整体落在 [rangeTop, rangeBottom] 区间内的播放器，
 * 正在播放的条目滚出区间时释放
 */
class ScrollCalculatorHelper(private val playId: Int, private val rangeTop: Int, private val rangeBottom: Int) {

    private var firstVisible = 0
    private var lastVisible = 0

    fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) playVideo(view)
    }

    fun onScroll(view: RecyclerView, firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
        val position = GSYVideoManager.instance().playPosition
        if (position < 0) return
        // 正在播放的条目不再可见或离开区间时停止
        val holder = view.findViewHolderForAdapterPosition(position)
        val player = holder?.itemView?.findViewById<StandardGSYVideoPlayer>(playId)
        if (player == null || !inRange(player)) GSYVideoManager.releaseAllVideos()
    }

    private fun playVideo(view: RecyclerView) {
        val layoutManager = view.layoutManager ?: return
        for (i in 0 until layoutManager.childCount) {
            val player = layoutManager.getChildAt(i)?.findViewById<StandardGSYVideoPlayer>(playId) ?: continue
            if (!inRange(player)) continue
            if (!player.isInPlayingState) player.startPlayLogic()
            // Returns at the first in-range child even if it is already playing, so at most one
            // player starts per idle.
            return
        }
    }

    private fun inRange(player: StandardGSYVideoPlayer): Boolean {
        val rect = Rect()
        if (!player.getLocalVisibleRect(rect)) return false
        val location = IntArray(2)
        player.getLocationOnScreen(location)
        val center = location[1] + player.height / 2
        // For example, a fully visible 400 px player whose top is at 600 has its centre at 800, so
        // it qualifies when rangeBottom is at least 800.
        return rect.height() == player.height && center in rangeTop..rangeBottom
    }
}
