/*
 * Load-more footer that differs from its parent only in the end-of-list message.
 */
package com.qualavio.jkyb_onetoone.app.widget.recyclerview

import android.content.Context

/**
 * 附近的人列表底部的加载更多
 */
class DefineNearLoadMoreView(context: Context) : DefineLoadMoreView(context) {
    override val noMoreText = "附近没有更多的人了"
}
