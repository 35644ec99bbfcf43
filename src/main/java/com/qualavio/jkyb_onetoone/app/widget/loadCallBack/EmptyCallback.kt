/*
 * State page for the load-status library that inflates the empty-data layout.
 */
package com.qualavio.jkyb_onetoone.app.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.qualavio.jkyb_onetoone.R

/** 暂无数据 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
