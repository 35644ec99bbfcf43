/*
 * Keeps one player manager per key in a process-wide map so each keyed player plays on its own,
 * and releases them all at once.
 */
package com.qualavio.jkyb_onetoone.app.widget.customview

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager

/**
 * MultiSampleVideo 的内核管理器：每个 key 一个，多路视频各自播放。
 */
class CustomManager : GSYVideoBaseManager() {

    companion object {
        private val managers = LinkedHashMap<String, CustomManager>()

        @JvmStatic
        @Synchronized
        fun getCustomManager(key: String): CustomManager = managers.getOrPut(key) { CustomManager() }

        /** 释放所有路的播放（页面销毁时调用）。 */
        @JvmStatic
        @Synchronized
        fun clearAllVideo() {
            // Snapshot and clear the map before releasing, so any later lookup under a key creates
            // a fresh manager.
            val all = managers.values.toList()
            managers.clear()
            all.forEach { it.releaseCurrent() }
        }
    }
}
