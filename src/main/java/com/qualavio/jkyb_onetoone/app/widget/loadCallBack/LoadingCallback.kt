/*
 * State page for the load-status library that inflates the loading layout.
 */
package com.qualavio.jkyb_onetoone.app.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.qualavio.jkyb_onetoone.R

/** 加载中 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
