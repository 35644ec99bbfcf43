/*
 * Wraps BaseQuickAdapter click listeners so that a quick second tap is dropped, and adds a
 * screen-width helper. Each call captures its own lastClick in the listener lambda, so throttling
 * is separate for each adapter and listener kind.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 防重复点击的条目点击：与上一次点击相隔不足 interval 毫秒的点击被忽略
 */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    // Starts at 0, so the first click always passes.
    var lastClick = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        // With the default 500 ms, clicks at 1000 and 1300 ms: the second is ignored and leaves
        // lastClick unchanged, so a click at 1500 ms passes.
        if (now - lastClick >= interval) {
            lastClick = now
            action(adapter, view, position)
        }
    }
}

/**
 * 防重复点击的子控件点击，规则同 setNbOnItemClickListener
 */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
    interval: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var lastClick = 0L
    setOnItemChildClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(adapter, view, position)
        }
    }
}

/**
 * 屏幕宽度（像素）
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
